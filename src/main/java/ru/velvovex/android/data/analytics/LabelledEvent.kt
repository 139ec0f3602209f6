/*
 * Marks analytic events that carry a label, which may be null.
 */
package ru.velvovex.android.data.analytics

interface LabelledEvent : AnalyticEvent {
    val label: String?
}
