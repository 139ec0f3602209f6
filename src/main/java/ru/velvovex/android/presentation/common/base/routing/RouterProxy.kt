/*
 * Implements IRouter over a Cicerone Router fetched from a provider on each call, and reports
 * screens to analytics before forward moves. Back operations and exit report nothing. Composite
 * moves are built as command sequences and passed to one execute call. The current analytic screen
 * is plain state that callers set and clear, and it is not tied to navigation.
 */
package ru.velvovex.android.presentation.common.base.routing

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.presentation.common.base.AnalyticScreen
import ru.velvovex.android.presentation.screens.notifications.Notifications
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.execute

class RouterProxy(
    private val routerProvider: () -> Router,
    private val analyticService: AnalyticService,
    val notifications: Notifications
) : IRouter {

    constructor(router: Router, analyticService: AnalyticService, notifications: Notifications) : this(
        { router },
        analyticService,
        notifications
    )

    /**
     * Read through the provider on each access, so a replaced Router is picked up without
     * rebuilding the proxy.
     */
    private val router: Router
        get() = routerProvider()

    private var analyticScreen: AnalyticScreen? = null

    override val currentScreen: AnalyticScreen?
        get() = analyticScreen

    override fun setCurrentScreen(screen: AnalyticScreen) {
        analyticScreen = screen
    }

    override fun clearCurrentScreen() {
        analyticScreen = null
    }

    override fun navigateTo(screen: Screen) {
        reportScreen(screen)
        router.navigateTo(screen)
    }

    override fun replaceScreen(screen: Screen) {
        reportScreen(screen)
        router.replaceScreen(screen)
    }

    override fun newRootScreen(screen: Screen) {
        reportScreen(screen)
        // BackTo(null) clears back to the root, then Forward pushes the new screen.
        router.execute(BackTo(null), Forward(screen))
    }

    override fun backTimes(times: Int) {
        // Builds one Back per step; for example, times = 3 gives [Back, Back, Back].
        router.execute(*Array<Command>(times) { Back() })
    }

    override fun backTo(screen: Screen) {
        router.backTo(screen)
    }

    override fun backToOrOnce(screen: Screen) {
        router.execute(BackToOrBackOnce(screen))
    }

    override fun backToPredecessorOf(screen: Screen) {
        // BackTo lands on the given screen, then Back leaves it, ending on the screen below.
        router.execute(BackTo(screen), Back())
    }

    override fun newChain(vararg screens: Screen) {
        screens.forEach(::reportScreen)
        router.newChain(*screens)
    }

    override fun newRootChain(vararg screens: Screen) {
        screens.forEach(::reportScreen)
        router.execute(
            *Array<Command>(screens.size + 1) {
                if (it == 0) {
                    BackTo(null)
                } else {
                    Forward(screens[it - 1])
                }
            }
        )
    }

    override fun exit() {
        router.exit()
    }

    /**
     * (Named apart from AnalyticService.reportNavigation, which a same-named member would shadow.)
     * Only ReportableScreen instances are reported; other screens are ignored silently.
     */
    private fun reportScreen(screen: Screen) {
        if (screen is ReportableScreen) {
            with(analyticService) { reportNavigation(screen) }
        }
    }
}
