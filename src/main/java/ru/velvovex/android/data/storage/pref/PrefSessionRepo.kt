/*
 * Stores the session counter and the session of the last update suggestion as integer preferences.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import ru.velvovex.android.data.storage.pref.repos.SessionRepo

class PrefSessionRepo : KotprefModel(), SessionRepo {

    override var sessionNumber: Int by intPref()
    override var lastUpdateSuggestedSession: Int by intPref()
}
