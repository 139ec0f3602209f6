package ru.velvovex.android.presentation.common.base.routing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

open class DelayedFallbackNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    containerId: Int,
    private val executeDelayed: (@UnsafeVariance () -> Unit) -> Unit
) : SupportAppNavigator(activity, fragmentManager, containerId) {

    /**
     * Converts any command failure into an exception that applyCommands catches, so the error does
     * not propagate out of navigation.
     */
    override fun errorOnApplyCommand(command: Command, error: RuntimeException) {
        failedCommand = command
        throw CommandsFailureException(error.message.orEmpty())
    }

    private var failedCommand: Command? = null

    /**
     * If a batch fails, it is logged to Crashlytics and the failed command with the ones after it
     * are queued through executeDelayed, rather than being dropped.
     */
    override fun applyCommands(commands: Array<out Command>) {
        try {
            super.applyCommands(commands)
        } catch (e: CommandsFailureException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val remaining = commands.drop(commands.indexOf(failedCommand).coerceAtLeast(0))
            // Retry the failed part of the batch later, one command at a time
            executeDelayed {
                try {
                    remaining.forEach(::applyCommand)
                } catch (retryError: RuntimeException) {
                    FirebaseCrashlytics.getInstance().recordException(retryError)
                }
            }
        }
    }

    override fun setupFragmentTransaction(
        command: Command,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        fragmentTransaction: FragmentTransaction
    ) {
        // Lets FragmentManager optimise operations that follow each other in one transaction.
        fragmentTransaction.setReorderingAllowed(true)
    }

    private class CommandsFailureException(message: String) : RuntimeException(message)
}
