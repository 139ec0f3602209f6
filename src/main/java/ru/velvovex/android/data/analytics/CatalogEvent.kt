/*
 * Main catalog screen event with an optional label and optional key-value pairs.
 */
package ru.velvovex.android.data.analytics

data class CatalogEvent(
  override val action: String,
  override val label: String?,
  override val values: Map<String, String>? = null
) :
  ScreenEvent,
  LabelledEvent,
  ValuesEvent {

  override val screen = "main_catalog"
}
