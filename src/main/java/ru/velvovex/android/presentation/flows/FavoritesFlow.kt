package ru.velvovex.android.presentation.flows

import ru.velvovex.android.FAVORITES_FLOW_NAME
import ru.velvovex.android.Screens
import ru.velvovex.android.presentation.common.base.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Favorites tab; AppActivity returns it to this start screen each time the tab is opened.
 */
class FavoritesFlow : FlowFragment() {

    override fun getFlowName(): String = FAVORITES_FLOW_NAME

    /**
     * The start screen takes no arguments, so each reset shows the same Favorites screen.
     */
    override fun getLaunchScreen(): SupportAppScreen = Screens.Favorites
}
