package ru.velvovex.android.presentation.screens.app_rating.dialog

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.presentation.common.base.BaseView

/**
 * Title and description are kept for a view that reattaches; every other command uses the
 * one-execution strategy, so a reattached view does not replay progress state or navigation it already saw.
 */
interface RatingDialogView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(text: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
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
