/*
 * Event for a product added to favourites, with a default action. Its screen is fixed in the body,
 * not passed to the constructor.
 */
package ru.velvovex.android.data.analytics

data class AddFavoriteEvent(
    override val action: String = "add_favorites",
    override val label: String,
    override var values: Map<String, String>? = null
) : ScreenEvent, LabelledEvent, ValuesEvent {
    override val screen: String = ""
}
