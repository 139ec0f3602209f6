/*
 * Persists the last highlights string, its update marker and the last showing time in Kotpref
 * preferences.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import ru.velvovex.android.data.storage.pref.repos.HighlightsRepo

class PrefHighlightsRepo : KotprefModel(), HighlightsRepo {
    override var lastHighlights by stringPref("")
    override var lastUpdateAt by stringPref("")
    override var lastShowingDate by longPref()
}
