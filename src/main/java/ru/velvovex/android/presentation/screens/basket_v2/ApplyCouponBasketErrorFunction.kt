/*
 * Forwards every failure from applying a coupon to the presenter's onError, without filtering or
 * wrapping it.
 */
package ru.velvovex.android.presentation.screens.basket_v2

/**
 * Передаёт ошибки применения купона в [BasketV2Presenter.onError].
 */
internal class ApplyCouponBasketErrorFunction(private val presenter: BasketV2Presenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.onError(throwable)
    }
}
