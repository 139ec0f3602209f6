package ru.velvovex.android.presentation.screens.app_rating.dialog

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.presentation.common.base.BaseView

/**
 * Every command uses the one-execution strategy, so a view that reattaches does not replay titles,
 * progress state or navigation it already saw.
 */
interface RatingDialogView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTitle(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setDescription(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dismissDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideProgress()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToGooglePlay()
}
