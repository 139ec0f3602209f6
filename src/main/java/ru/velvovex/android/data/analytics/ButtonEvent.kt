/*
 * An event that names a button, which Firebase receives under the button key.
 */
package ru.velvovex.android.data.analytics

interface ButtonEvent : AnalyticEvent {

  val button: String
}
