/*
 * An error callback that hands every Throwable to the held presenter's onError, so the presenter
 * handles these failures itself.
 */
package ru.velvovex.android.presentation.screens.product.detail

private class UnsubscribeForPriceDropErrorHandler(
	private val receiver: ProductDetailPresenter
) : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) { receiver.onError(throwable) }
}
