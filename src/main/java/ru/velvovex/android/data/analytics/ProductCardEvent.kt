/*
 * A product_card screen event with a required label and an optional, reassignable values map.
 */
package ru.velvovex.android.data.analytics

data class ProductCardEvent(override val action: String, override val label: String, override var values: Map<String, String>? = null) : ScreenEvent, LabelledEvent, ValuesEvent {
    override val screen = "product_card"
}
