/*
 * Lists what the subscription presenter can ask the screen to do; each method's Moxy strategy sets
 * how its call is kept for views that attach later.
 */
package ru.velvovex.android.presentation.screens.subscription

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.presentation.common.base.LoadingView

interface SubscriptionView : LoadingView {

    /**
     * Not stored, so an exit requested while no view is attached has no later effect.
     */
    @StateStrategyType(SkipStrategy::class)
    fun exit()

    @OneExecution
    fun showSubscriptionStatuses(subscriptionsInfo: SubscriptionsInfo, userEmail: String)

    /**
     * Both overrides delegate to LoadingView and add the shared "loading" tag, so show and hide
     * replace each other in the state.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun hideLoading() {
        super.hideLoading()
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun showLoading() {
        super.showLoading()
    }
}
