/*
 * Declares the session number and the session of the last update suggestion.
 */
package ru.velvovex.android.data.storage.pref.repos

interface SessionRepo {

    var sessionNumber: Int

        var lastUpdateSuggestedSession: Int
}
