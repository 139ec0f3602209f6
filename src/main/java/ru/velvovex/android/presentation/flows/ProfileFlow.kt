package ru.velvovex.android.presentation.flows

import ru.velvovex.android.PROFILE_FLOW_NAME
import ru.velvovex.android.Screens
import ru.velvovex.android.presentation.common.base.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Profile tab; the profile screen itself swaps to the unauthorized variant for guests.
 */
class ProfileFlow : FlowFragment() {

    override fun getFlowName(): String = PROFILE_FLOW_NAME

    /**
     * A new Profile screen is created on each call, and it takes no arguments.
     */
    override fun getLaunchScreen(): SupportAppScreen = Screens.Profile()
}
