/*
 * An event for the promotion_main_gift screen, carrying only an action.
 */
package ru.velvovex.android.data.analytics

data class PromotionMainGiftEvent(override val action: String) : ScreenEvent {
    override val screen = "promotion_main_gift"
}
