/*
 * Brands screen event whose label may be null and which carries no values.
 */
package ru.velvovex.android.data.analytics

data class BrandsScreenEvent(
  override val action: String,
  override val label: String?
) : ScreenEvent, LabelledEvent {

  override val screen = "brands"
}
