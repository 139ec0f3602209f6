/*
 * Forwards a tapped adapter product to the fragment's presenter with no extra handling.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.ProductSmall

internal class ProductsAdapterProductPressedHandler(
    private val fragment: ProductDetailFragment
) : (ProductSmall) -> Unit {
    override fun invoke(product: ProductSmall) {
        fragment.presenter.onProductPressed(product)
    }
}
