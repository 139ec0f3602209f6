/*
 * Reads a String fragment argument by key, falling back to the default when it is absent.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import androidx.fragment.app.Fragment

class PrintPriceTagBottomSheetStringArgument(
  private val key: String,
  private val defaultValue: Any?
) :
        Function1<Fragment, String> {
  override fun invoke(thisRef: Fragment): String {
    val value = thisRef.arguments?.get(key) ?: defaultValue
    // Any present value that is not a String fails here with a message naming the key.
    if (value != null && value !is String) {
      throw ClassCastException("Property $key has different class type")
    }
    return value as String
  }
}
