/*
 * Analytics event for the main screen; screen is always "main", and values defaults to null.
 */
package ru.velvovex.android.data.analytics

// Экран "Главная"
data class MainScreenEvent(
    override val action: String,
    override val label: String?,
    override val values: Map<String, String>? = null
) : ScreenEvent, LabelledEvent, ValuesEvent {
    override val screen: String = "main"
}
