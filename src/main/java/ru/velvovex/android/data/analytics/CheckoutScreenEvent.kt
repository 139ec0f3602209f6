/*
 * Checkout screen analytics event with a required label and optional key-value pairs attached.
 */
package ru.velvovex.android.data.analytics

data class CheckoutScreenEvent(
  override val action: String,
  override val label: String,
  override val values: Map<String, String>? = null
) :
  ScreenEvent,
  LabelledEvent,
  ValuesEvent {

  override val screen = "checkout_screen"
}
