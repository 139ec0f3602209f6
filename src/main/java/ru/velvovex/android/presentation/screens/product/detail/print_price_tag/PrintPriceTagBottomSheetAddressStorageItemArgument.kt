/*
 * Reads an address-storage item from a fragment's arguments bundle by key, falling back to the
 * given default when the bundle or entry is missing.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import androidx.fragment.app.Fragment

import ru.velvovex.android.domain.model.address_storage.AddressStorageItem

class PrintPriceTagBottomSheetAddressStorageItemArgument(
  private val key: String,
  private val defaultValue: Any?
) :
  Function1<Fragment, AddressStorageItem?> {
  override fun invoke(thisRef: Fragment): AddressStorageItem? {
    val value = thisRef.arguments?.get(key) ?: defaultValue
    // A present value of any other type throws ClassCastException naming the key.
    if (value == null || value is AddressStorageItem) return value as AddressStorageItem?
    throw ClassCastException("Property $key has different class type")
  }
}
