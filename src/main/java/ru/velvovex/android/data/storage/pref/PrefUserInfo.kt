/*
 * Holds user profile fields in shared preferences, with metrics sending on by default.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo

class PrefUserInfo : KotprefModel(), UserInfoRepo {

    override var clientId: String by stringPref()
    override var name: String by stringPref()
    override var surname: String by stringPref()
    override var phone: String by stringPref()
    override var email: String by stringPref()
    override var isSendMetrics: Boolean by booleanPref(true)

    override fun clearedPhone(): String = super.clearedPhone()

    override fun invalidate() {
        // Batches the writes made by the inherited invalidate. On an exception the batch is
        // cancelled and the error rethrown; otherwise it is committed synchronously.
        beginBulkEdit()
        try {
            super.invalidate()
        } catch (e: Exception) {
            cancelBulkEdit()
            throw e
        }
        blockingCommitBulkEdit()
    }
}
