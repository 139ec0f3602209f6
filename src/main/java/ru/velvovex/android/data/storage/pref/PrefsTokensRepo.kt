/*
 * Persists the tokens and their lifetime in preferences, and also copies each saved refresh token
 * into the last-phone repository.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo

class PrefsTokensRepo(val lastPhoneRepo: LastPhoneRepo) : KotprefModel(), TokensRepo {

    override var tempToken: String? by nullableStringPref()
    override var tokenLifeTimeEnd: Long by longPref(0)
    override var token: String? by nullableStringPref()
    override var refreshToken: String? by nullableStringPref()

    override fun saveToken(token: String, refreshToken: String) {
        // After the inherited saveToken runs, the refresh token is also written to lastPhoneRepo.
        super.saveToken(token, refreshToken)
        lastPhoneRepo.lastRefreshToken = refreshToken
    }
}
