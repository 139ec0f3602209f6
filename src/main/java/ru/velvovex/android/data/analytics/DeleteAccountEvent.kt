/*
 * Account screen event with an action and optional values but no label.
 */
package ru.velvovex.android.data.analytics

data class DeleteAccountEvent(override val action: String, override val values: Map<String, String>? = null) :
  ScreenEvent,
  ValuesEvent {

  override val screen = "my_account"
}
