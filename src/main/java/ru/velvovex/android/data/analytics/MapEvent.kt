/*
 * Analytics event for the map screen; screen is always "map", and label may be null.
 */
package ru.velvovex.android.data.analytics

// Экран "Карта"
data class MapEvent(
    override val action: String,
    override val label: String?
) : ScreenEvent, LabelledEvent {
    override val screen = "map"
}
