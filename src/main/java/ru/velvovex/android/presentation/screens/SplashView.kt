/*
 * Declares the two commands the splash presenter sends. Both are one-execution, so a recreated
 * view does not receive them again.
 */
package ru.velvovex.android.presentation.screens

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.presentation.common.base.BaseView

interface SplashView : BaseView {
    @OneExecution
    fun checkNotificationPermissions()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startApp()
}
