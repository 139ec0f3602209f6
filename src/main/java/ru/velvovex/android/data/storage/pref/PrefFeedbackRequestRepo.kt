/*
 * Decides whether to ask a logged-in user for feedback, based on the stored time of the last
 * request.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import java.util.Date

import ru.velvovex.android.ONE_WEEK_IN_MILLISECONDS
import ru.velvovex.android.data.storage.pref.repos.FeedbackRequestRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo

class PrefFeedbackRequestRepo(
    private val tokensRepo: TokensRepo
) :
    KotprefModel(),
    FeedbackRequestRepo {
    override var lastRequestDate: Long by longPref()
    override fun isNeedToShowFeedbackRequest(): Boolean {
        // This is true only when the user is logged in and the last request is over a week old.
        // The default of 0 passes the date check at once.
        return tokensRepo.isLogin && lastRequestDate < Date().time - ONE_WEEK_IN_MILLISECONDS
    }
}
