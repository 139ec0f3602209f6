/*
 * Adds BackToOrBackOnce handling on top of the delayed-fallback navigator and sends every other
 * command to the parent. If the target key is in the local stack copy, that copy is trimmed to end
 * at the target and the fragment back stack is popped to the matching entry. Otherwise it goes
 * back one screen.
 */
package ru.velvovex.android.presentation.common.base.routing

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.terrakok.cicerone.commands.Command

class CustomCommandSupportNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    containerId: Int,
    executeDelayed: (@UnsafeVariance () -> Unit) -> Unit,
) : DelayedFallbackNavigator(activity, fragmentManager, containerId, executeDelayed) {

    override fun applyCommand(command: Command) {
        when (command) {
            is BackToOrBackOnce -> backToOrOnce(command)
            else -> super.applyCommand(command)
        }
    }

    private fun backToOrOnce(command: BackToOrBackOnce) {
        val chainKey = command.screen.screenKey
        val chainStartIndex = localStackCopy.indexOf(chainKey)
        val stackSize = localStackCopy.size
        if (chainStartIndex != -1) {
            // Example: stack [A, B, C, D] with target B gives index 1 and backCount 3, so two keys
            // are removed, leaving [A, B].
            val backCount = stackSize - chainStartIndex
            for (i in 1 until backCount) {
                localStackCopy.removeLast()
            }
            // Pops everything above the target screen, keeping the target itself
            fragmentManager.popBackStack(
                chainKey,
                0
            )
        } else {
            // Back once
            fragmentBack()
        }
    }
}
