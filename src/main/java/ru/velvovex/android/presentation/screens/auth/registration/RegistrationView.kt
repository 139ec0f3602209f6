/*
 * Declares the registration screen's view contract for Moxy. Each annotation sets how a call is
 * kept for replay: errors and page data run once, and profile navigation is skipped when no view
 * is attached. The two loading calls share one tag, so only the latest one survives.
 */
package ru.velvovex.android.presentation.screens.auth.registration

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.presentation.common.base.LoadingView

interface RegistrationView: LoadingView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorFields(errors: List<Pair<String, String>>)

    @StateStrategyType(SkipStrategy::class)
    fun toProfile()

    @OneExecution
    fun showPageData(
        title: String,
        body: String
    )

    /**
     * Overridden only to attach the shared "loading" tag; the body defers to LoadingView's
     * default.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun showLoading() = super.showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun hideLoading() = super.hideLoading()
}
