/*
 * No-argument callback that calls onTableSizesPressed on the presenter it was given.
 */
package ru.velvovex.android.presentation.screens.product.detail

class TableSizesPressedAction(private val presenter: ProductDetailPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onTableSizesPressed()
    }
}
