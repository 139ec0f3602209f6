/*
 * Gives FlowFragment the two things each tab flow supplies: the name of this flow and the screen
 * its stack opens with.
 */
package ru.velvovex.android.presentation.flows

import ru.velvovex.android.BASKET_FLOW_NAME
import ru.velvovex.android.BasketFeature
import ru.velvovex.android.presentation.common.base.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Basket tab, starting at the basket content.
 */
class BasketFlow : FlowFragment() {

    override fun getFlowName(): String = BASKET_FLOW_NAME

    /**
     * The first screen comes from BasketFeature, whereas the other flows take theirs from Screens.
     */
    override fun getLaunchScreen(): SupportAppScreen = BasketFeature.BasketScreen
}
