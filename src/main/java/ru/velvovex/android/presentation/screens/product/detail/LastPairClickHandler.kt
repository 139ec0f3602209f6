/*
 * Shows the last-pair bottom sheet for the product on the parent fragment manager, passing the
 * fragment's selected size and basket callback as read at click time.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.LastPairBottomSheet

internal class LastPairClickHandler(
    private val product: Product,
    private val fragment: ProductDetailFragment,
) : () -> Unit {
    override fun invoke() {
        LastPairBottomSheet(
            product,
            fragment.selectedSize,
            fragment.onProductAddedToBasket
        ).show(fragment.parentFragmentManager, "LastPairBottomSheet")
    }
}
