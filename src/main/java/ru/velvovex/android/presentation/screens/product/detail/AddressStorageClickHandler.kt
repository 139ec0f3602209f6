/*
 * Opens the address-storage bottom sheet for the stored articul, shown on the fragment's child
 * fragment manager under a fixed tag.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.presentation.screens.product.detail.address_storage.AddressStorageBottomSheet

internal class AddressStorageClickHandler(
    private val articul: String,
    private val fragment: ProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        AddressStorageBottomSheet.create(articul)
            .show(fragment.childFragmentManager, "AddressStorageBottomSheet")
    }
}
