/*
 * Reads the presenter's current product articul each time it is invoked, returning an empty string
 * when no product is set.
 */
package ru.velvovex.android.presentation.screens.product.detail

private class CurrentArticulProvider(
		private val presenter: ProductDetailPresenter
) : () -> String {
	override fun invoke() = presenter.currentProduct?.articul ?: ""
}
