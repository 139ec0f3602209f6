/*
 * Events implementing this carry an optional map of string values.
 */
package ru.velvovex.android.data.analytics

interface ValuesEvent {
    val values: Map<String, String>?
}
