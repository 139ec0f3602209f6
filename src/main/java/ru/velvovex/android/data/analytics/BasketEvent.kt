/*
 * Analytics event for the basket screen, with an action, a label and optional key-value pairs.
 */
package ru.velvovex.android.data.analytics

data class BasketEvent(
  override val action: String,
  override val label: String,
  override var values: Map<String, String>? = null
) :
  ScreenEvent,
  LabelledEvent,
  ValuesEvent {

  override val screen = "basket"
}
