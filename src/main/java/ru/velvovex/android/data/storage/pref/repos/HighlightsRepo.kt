/*
 * Declares a Long last showing date and two String highlight fields.
 */
package ru.velvovex.android.data.storage.pref.repos

interface HighlightsRepo {

    var lastShowingDate: Long
    var lastHighlights: String
    var lastUpdateAt: String
}
