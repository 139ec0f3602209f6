/*
 * Navigation contract offering Cicerone-style screen moves and back operations. It also has a slot
 * for the current analytics screen, which callers set and clear themselves, apart from the
 * navigation stack.
 */
package ru.velvovex.android.presentation.common.base.routing

import ru.velvovex.android.presentation.common.base.AnalyticScreen
import ru.terrakok.cicerone.Screen

interface IRouter {
    val currentScreen: AnalyticScreen?

    fun setCurrentScreen(screen: AnalyticScreen)

    fun clearCurrentScreen()

    fun navigateTo(screen: Screen)

    fun replaceScreen(screen: Screen)

    fun backTimes(times: Int)

    fun backToOrOnce(screen: Screen)

    fun backToPredecessorOf(screen: Screen)

    fun backTo(screen: Screen)

    fun newChain(vararg screens: Screen)

    fun newRootChain(vararg screens: Screen)

    fun newRootScreen(screen: Screen)

    fun exit()
}
