/*
 * Declares what the report-error screen can be told to do, and which Moxy strategy its view state
 * uses for each call. Errors, phone prefill, success and navigation are delivered once, while
 * showing and hiding loading share one tag.
 */
package ru.velvovex.android.presentation.screens.support

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.LoadingView

interface ReportErrorView : LoadingView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCommentError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoneError()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun showLoading() {
        super.showLoading()
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun hideLoading() {
        super.hideLoading()
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setUserPhone(phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun reportSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateBack()
}
