/*
 * Contract for a screen that exposes a list name string.
 */
package ru.velvovex.android.presentation.common.base

interface FirebaseAnalyticsListScreen {
    val listName: String
}
