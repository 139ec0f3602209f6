/*
 * Reads a short address-storage product from a fragment's arguments by key, using the default when
 * the bundle or entry is absent.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import androidx.fragment.app.Fragment

import ru.velvovex.android.domain.model.ProductShortAddressStorage

class PrintPriceTagBottomSheetProductShortAddressStorageArgument(
  private val key: String,
  private val defaultValue: Any?
) :
        Function1<Fragment, ProductShortAddressStorage> {
  override fun invoke(thisRef: Fragment): ProductShortAddressStorage {
    val value = thisRef.arguments?.get(key) ?: defaultValue
    // A present value of any other type throws ClassCastException naming the key.
    if (value == null || value is ProductShortAddressStorage) return value as ProductShortAddressStorage
    throw ClassCastException("Property $key has different class type")
  }
}
