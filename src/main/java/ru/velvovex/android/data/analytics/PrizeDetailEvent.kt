/*
 * An event for the prize_detail screen with an action and an optional label.
 */
package ru.velvovex.android.data.analytics

data class PrizeDetailEvent(override val action: String, override val label: String? = null) : ScreenEvent, LabelledEvent {
    override val screen = "prize_detail"
}
