package ru.velvovex.android.presentation.screens.basket_v2

/**
 * Передаёт ошибки сброса пункта выдачи в [BasketV2Presenter.onError].
 */
internal class ResetParcelOfficePointBasketV3ErrorFunction(private val presenter: BasketV2Presenter) :
        (Throwable) -> Unit {
    /**
     * Reset failures take the same onError path as load failures. The view cannot tell the two
     * apart.
     */
    override fun invoke(throwable: Throwable) {
        presenter.onError(throwable)
    }
}
