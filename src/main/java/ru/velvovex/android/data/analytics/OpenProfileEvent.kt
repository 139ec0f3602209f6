/*
 * Button event for the "personal_area" button that carries only the action it is given.
 */
package ru.velvovex.android.data.analytics

class OpenProfileEvent(override val action: String) : ButtonEvent {
    override val button: String = "personal_area"
}
