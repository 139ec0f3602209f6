/*
 * Forwards an adapter item's add-to-basket tap to the fragment's products-set basket handler.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.ProductSmall

internal class ProductsAdapterAddToBasketHandler(
    private val fragment: ProductDetailFragment,
) : (ProductSmall) -> Unit {
    override fun invoke(product: ProductSmall) {
        fragment.onAddProductsSetToBasketPressed(product)
    }
}
