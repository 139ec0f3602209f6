/*
 * A personal_area screen event; its optional label is not exposed through LabelledEvent.
 */
package ru.velvovex.android.data.analytics

data class ProfileEvent(override val action: String, val label: String? = null) : ScreenEvent {
    override val screen = "personal_area"
}
