package ru.velvovex.android.presentation.flows

import ru.velvovex.android.MAIN_FLOW_NAME
import ru.velvovex.android.Screens
import ru.velvovex.android.presentation.common.base.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Main tab: the home feed and everything opened from it, in this tab's own back stack.
 */
class MainFlow : FlowFragment() {

    override fun getFlowName(): String = MAIN_FLOW_NAME

    /**
     * Screens.Main is passed with no arguments and is the first screen of this tab.
     */
    override fun getLaunchScreen(): SupportAppScreen = Screens.Main
}
