/*
 * Forwards every failure from applying a promocode to the presenter's onError, unchanged and
 * without any filtering.
 */
package ru.velvovex.android.presentation.screens.basket_v2

/**
 * Передаёт ошибки применения промокода в [BasketV2Presenter.onError].
 */
internal class ApplyPromocodeBasketErrorFunction(private val presenter: BasketV2Presenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.onError(throwable)
    }
}
