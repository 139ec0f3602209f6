package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.UserRatingController
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.extension.versionName
import ru.velvovex.android.presentation.screens.app_rating.dialog.RatingDialog

/**
 * Checking if the current user should be asked to rate the app.
 * Shows a rating request in any screen of an app
 *
 * The request is shown in these cases:
 * 1) When user opened the thanks for purchase screen.
 *      [Condition flow 1] User is authorized and the app version check passes.
 *      [Condition flow 2] Time between the last rating request and now is more than PERIOD_FOR_NEXT_RATING_DIALOG_FOR_THANKS_PURCHASE
 * 2) When user is in the usual flow.
 *      [Condition flow 1] The app was launched more than once and user is authorized
 *      [Condition flow 2] Time between the last rating request and now is more than PERIOD_FOR_NEXT_RATING_DIALOG_USUAL
 *      [Condition flow 3] Time between starting the current session and now is more than PERIOD_FOR_OPEN_DIALOG_AFTER_START_APP
 *      [Condition flow 4] Amount of screens transitions is more than MAX_COUNT_TRANSITIONS_BETWEEN_SCREENS
 */

class PrefUserRatingController(
    private val intentMediator: IntentMediator,
    private val tokensRepo: TokensRepo
) : KotprefModel(), UserRatingController {

    companion object {
        private const val INITIAL_TIME = 0L

        /**
         * 1 × 24 × 60 × 60 × 1000 = 86400000 ms.
         */
        private const val PERIOD_FOR_NEXT_RATING_DIALOG_FOR_THANKS_PURCHASE = 1.toLong() * 24 * 60 * 60 * 1000 // 1 day
        private const val PERIOD_FOR_OPEN_DIALOG_AFTER_START_APP =
            2 /*min*/ * 60 /*sec*/ * 1000L
        /**
         * 7 × 24 × 60 × 60 × 1000 = 604800000 ms.
         */
        private const val PERIOD_FOR_NEXT_RATING_DIALOG_USUAL = 7 * 24 * 60L * 60 * 1000 // 1 week
        private const val MAX_COUNT_TRANSITIONS_BETWEEN_SCREENS = 7

        enum class UserRatingStatuses {
            THANKS_PURCHASE_SCREEN,
            USER_DO_NOT_POSTED_RATING_EARLIER,
            USER_POSTED_RATING_EARLIER
        }
    }

    private var countOfLaunchApp by longPref(INITIAL_TIME)
    private var lastShowedTime by longPref(INITIAL_TIME)
    private var passedTransitionsScreens by longPref(INITIAL_TIME)
    private var latestAppVersionWhenAskedRating by stringPref()
    /**
     * Evaluated once when the object is built; title and description read this value until a check
     * overwrites it.
     */
    private var userRatingStatuses = if (latestAppVersionWhenAskedRating.isEmpty())
        UserRatingStatuses.USER_DO_NOT_POSTED_RATING_EARLIER
    else
        UserRatingStatuses.USER_POSTED_RATING_EARLIER
    private var startCurrentSessionTime: Instant? = null

    init {
        intentMediator.registerRequestHandlers(this)
        startCurrentSessionTime = Instant.now()
        // The transition count is a persisted pref but is reset on every start, so it only counts
        // within one session.
        passedTransitionsScreens = INITIAL_TIME
        // Incremented once per instance; isFirstLaunchApp relies on this having run before any
        // check.
        countOfLaunchApp++
    }

    override fun stop() {
        // Clearing the start time blocks the usual-flow dialog until a new instance sets it again.
        startCurrentSessionTime = null
        passedTransitionsScreens = INITIAL_TIME
    }

    override fun checkForUsualScreen() {
        if (isFirstLaunchApp()) return
        if (!isAuthorizedUser()) return

        // Transitions are counted before the version and time checks, so screens visited while
        // those checks fail still count towards the threshold.
        increaseOfScreenTransitions()
        if (!isThisAppVersionAskForRating()) return

        if (!neededTimeIsPassedBetweenTestTimeAndNow(
                lastShowedTime,
                PERIOD_FOR_NEXT_RATING_DIALOG_USUAL
            )
        ) return

        // A null session start means stop() ran, so the check ends here without showing anything.
        if (!neededTimeIsPassedBetweenTestTimeAndNow(
                startCurrentSessionTime?.toEpochMilli() ?: return,
                PERIOD_FOR_OPEN_DIALOG_AFTER_START_APP
            )
        ) return

        if (!isPassedRequiredCountOfTransitions()) return

        // Status is recomputed here because checkForThanksForPurchase may have left it as
        // THANKS_PURCHASE_SCREEN.
        userRatingStatuses = if (latestAppVersionWhenAskedRating.isEmpty())
            UserRatingStatuses.USER_DO_NOT_POSTED_RATING_EARLIER
        else
            UserRatingStatuses.USER_POSTED_RATING_EARLIER

        showRatingDialog()
        updateLastShowedTimeUsual()
    }

    override fun checkForThanksForPurchase() {
        if (!isAuthorizedUser()) return

        increaseOfScreenTransitions()
        if (!isThisAppVersionAskForRating()) return

        if (!neededTimeIsPassedBetweenTestTimeAndNow(
                lastShowedTime,
                PERIOD_FOR_NEXT_RATING_DIALOG_FOR_THANKS_PURCHASE
            )
        ) return

        userRatingStatuses = UserRatingStatuses.THANKS_PURCHASE_SCREEN

        showRatingDialog()
        // The thanks screen shares lastShowedTime with the usual flow, so a dialog here also
        // delays the weekly dialog.
        updateLastShowedTimeUsual()
    }

    private fun showRatingDialog() {
        intentMediator.sendRequest(RatingDialog.SuggestRatingRequest)
    }

    private fun isFirstLaunchApp(): Boolean {
        // After init the count is at least 1, so a value of 1 means this is the first launch.
        return countOfLaunchApp <= 1
    }

    private fun isAuthorizedUser(): Boolean {
        return tokensRepo.isLogin
    }

    private fun neededTimeIsPassedBetweenTestTimeAndNow(testTime: Long, testPeriod: Long): Boolean {
        val diff = ChronoUnit.MILLIS.between(Instant.ofEpochMilli(testTime), Instant.now())
        // A zero stored time means no dialog was shown yet, so the period check always passes in
        // that case; otherwise the gap must strictly exceed the period, e.g. 604800001 ms for the
        // weekly one.
        return testTime == INITIAL_TIME || diff > testPeriod
    }

    private fun isPassedRequiredCountOfTransitions(): Boolean {
        // Strictly more than seven, so the dialog can appear on the eighth counted transition at
        // the earliest.
        return passedTransitionsScreens > MAX_COUNT_TRANSITIONS_BETWEEN_SCREENS
    }

    private fun updateLastShowedTimeUsual() {
        lastShowedTime = Instant.now().toEpochMilli()
        latestAppVersionWhenAskedRating = App.getInstance().versionName()
    }

    private fun increaseOfScreenTransitions() {
        passedTransitionsScreens++
    }

    private fun isThisAppVersionAskForRating(): Boolean {
        if (latestAppVersionWhenAskedRating.isEmpty()) return true

        val latestAppVersion =
            latestAppVersionWhenAskedRating.split(".")
        val currentAppVersion = App.getInstance().versionName().split(".")

        // Versions with fewer than two parts, or with a different part count from the stored one,
        // are treated as eligible instead of being compared.
        if (currentAppVersion.size < 2 || latestAppVersion.size != currentAppVersion.size) return true

        // Any part that differs from the stored version makes this a new version that may ask, so
        // "2.3" against stored "2.4" returns true and the version already asked returns false.
        currentAppVersion.forEachIndexed { index, current ->
            if (current != latestAppVersion[index]) {
                return true
            }
        }
        return false
    }

    override val dialogTitle: String get() {
        return when (userRatingStatuses) {
            UserRatingStatuses.USER_DO_NOT_POSTED_RATING_EARLIER ->
                App.getInstance().getString(R.string.do_you_like_app_title_)
            UserRatingStatuses.USER_POSTED_RATING_EARLIER ->
                App.getInstance().getString(R.string.do_you_like_new_version_app_title_)
            UserRatingStatuses.THANKS_PURCHASE_SCREEN -> App.getInstance()
                .getString(R.string.thanks_for_made_order_title)
        }
    }

    override val dialogDescription: String get() {
        return when (userRatingStatuses) {
            UserRatingStatuses.USER_DO_NOT_POSTED_RATING_EARLIER ->
                App.getInstance().getString(R.string.do_you_like_app_description_)
            UserRatingStatuses.USER_POSTED_RATING_EARLIER ->
                App.getInstance().getString(R.string.do_you_like_new_version_app_description_)
            UserRatingStatuses.THANKS_PURCHASE_SCREEN -> App.getInstance()
                .getString(R.string.thanks_for_made_order_description_)
        }
    }
}
