/*
 * Hands Moxy a new PromotionCouponView$$State on each getViewState call, giving the presenter its
 * command-recording view state.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_coupon

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 *  Провайдер [PromotionCouponPresenter]
 */
class `PromotionCouponPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromotionCouponView$$State`()
    }
}
