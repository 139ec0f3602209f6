package ru.velvovex.android.presentation.flows

import ru.velvovex.android.MAP_FLOW_NAME
import ru.velvovex.android.Screens
import ru.velvovex.android.presentation.common.base.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Stores map flow, starting at the map with no store preselected.
 */
class MapFlow : FlowFragment() {

    override fun getFlowName(): String = MAP_FLOW_NAME

    /**
     * A new StoreMapScreen is made on each call, with no store argument.
     */
    override fun getLaunchScreen(): SupportAppScreen = Screens.StoreMapScreen()
}
