/*
 * No-argument callback; each call reads fragment.presenter at that moment and runs onWhereToBuy.
 */
package ru.velvovex.android.presentation.screens.product.detail

class WhereToBuyAction(
    private val fragment: ProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onWhereToBuy()
    }
}
