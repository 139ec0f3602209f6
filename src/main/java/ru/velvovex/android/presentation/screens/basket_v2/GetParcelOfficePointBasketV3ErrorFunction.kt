package ru.velvovex.android.presentation.screens.basket_v2

/**
 * Передаёт ошибки получения пункта выдачи в [BasketV2Presenter.onError].
 */
internal class GetParcelOfficePointBasketV3ErrorFunction(private val presenter: BasketV2Presenter) : (Throwable) -> Unit {
    /**
     * The Throwable reaches onError as it is, so the presenter decides how the failure is shown.
     */
    override fun invoke(throwable: Throwable) {
        presenter.onError(throwable)
    }
}
