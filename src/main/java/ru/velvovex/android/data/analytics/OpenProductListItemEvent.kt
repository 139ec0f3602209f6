/*
 * Analytics event for opening an item on the product list screen; unlike the other labelled events
 * here, its label cannot be null.
 */
package ru.velvovex.android.data.analytics

data class OpenProductListItemEvent(
    override val action: String,
    override val label: String,
    override var values: Map<String, String>? = null
) : ScreenEvent, LabelledEvent, ValuesEvent {
    override val screen: String = "product_list"
}
