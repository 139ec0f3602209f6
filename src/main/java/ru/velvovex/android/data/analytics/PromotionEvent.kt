/*
 * An event for the promotion screen with an action and an optional label.
 */
package ru.velvovex.android.data.analytics

data class PromotionEvent(override val action: String, override val label: String? = null) : ScreenEvent, LabelledEvent {
    override val screen = "promotion"
}
