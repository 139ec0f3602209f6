/*
 * Stores a last phone value and a last refresh token as nullable Kotpref string preferences, null
 * until set.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo

class PrefLastPhoneRepo : KotprefModel(), LastPhoneRepo {

    override var lastPhone by nullableStringPref()
    override var lastRefreshToken by nullableStringPref()
}
