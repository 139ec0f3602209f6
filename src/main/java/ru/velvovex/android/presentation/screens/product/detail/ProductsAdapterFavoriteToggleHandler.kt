/*
 * Forwards an adapter item's favorite toggle straight to the fragment's presenter as a
 * products-set favorite change.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.ProductSmall

internal class ProductsAdapterFavoriteToggleHandler(
    private val fragment: ProductDetailFragment,
) : (ProductSmall) -> Unit {
    override fun invoke(product: ProductSmall) {
        fragment.presenter.onProductsSetFavoriteToggled(product)
    }
}
