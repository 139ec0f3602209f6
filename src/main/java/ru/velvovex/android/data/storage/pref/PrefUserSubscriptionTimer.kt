/*
 * Keeps a 20-minute countdown that only runs while the app is in the foreground, and uses it to
 * suggest a subscription to a logged-in user who has none. The remaining milliseconds are stored
 * in preferences, while the start instant lives only in memory. The ON_RESUME handler starts
 * measuring, and the ON_PAUSE handler subtracts the elapsed time and saves the remainder.
 * checkTimeOver compares the time since the last resume or restart with that remainder. When the
 * time is up, it fetches the profile and then either sends the suggestion request and restarts, or
 * does nothing further.
 */
package ru.velvovex.android.data.storage.pref

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.chibatching.kotpref.KotprefModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Timer
import kotlinx.coroutines.runBlocking
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.domain.model.profile.ProfileSW
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.screens.subscription.SuggestSubscriptionRequest
import timber.log.Timber

class PrefUserSubscriptionTimer(
    private val intentMediator: IntentMediator,
    private val tokensRepo: TokensRepo,
    private val profileApi: ProfileApiService
) :
    KotprefModel(), UserSubscriptionTimer {

    companion object {
        /**
         * 20 * 60 * 1000 = 1,200,000 ms, the same span that DURATION_MIN gives in minutes.
         */
        const val DURATION = 20 * 60 * 1000L
        const val DURATION_MIN = 20
        /**
         * A remainder of 0 means stopped, and any positive remainder counts as running.
         */
        private const val DO_NOT_START = 0L
        /**
         * A 1 ms remainder makes the next check fire as soon as any time has passed since resume.
         */
        private const val START_IMMEDIATELY = 1L
    }

    @Deprecated(message = "Not required for current implementation")
    private var timer: Timer? = null
    /**
     * This value is not persisted, so it is null in a new process until restart() or a resume with
     * a positive remainder; until then neither the pause handler nor checkTimeOver does anything.
     */
    private var startTime: Instant? = null
    /**
     * Stored through kotpref, so the remainder survives process restarts.
     */
    private var remainingTime by longPref(DO_NOT_START)

    override fun isRunning(): Boolean = (remainingTime > 0)

    override fun restart() {
        remainingTime = DURATION
        startTime = Instant.now()
    }

    init {
        // The timer hands itself to the mediator as soon as it is constructed.
        intentMediator.registerRequestHandlers(this)
    }

    override fun stop() {
        // startTime is left as it is, but a zero remainder keeps checkTimeOver from firing and
        // keeps the pause handler writing 0.
        remainingTime = 0L
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        if (remainingTime > 0) {
            // A stopped timer gets no new start instant, so it stays at zero.
            startTime = Instant.now()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        if (startTime != null) {
            // Despite its name, secondsGone holds milliseconds. For example, 1,200,000 left and
            // 300,000 in the foreground stores 900,000, while 1,500,000 elapsed stores 1.
            val secondsGone: Long = ChronoUnit.MILLIS.between(startTime!!, Instant.now())
            // An already elapsed timer keeps a minimal remainder so it fires on the next check
            remainingTime = if (remainingTime != 0L) {
                if (remainingTime > secondsGone) {
                    remainingTime - secondsGone
                } else START_IMMEDIATELY
            } else {
                DO_NOT_START
            }
        }
    }

    override fun checkTimeOver() {
        // Without a token, the timer is cleared and no profile request is made.
        if (tokensRepo.token == null) {
            remainingTime = DO_NOT_START
            return
        }
        if (startTime != null) {
            val secondsGone: Long = ChronoUnit.MILLIS.between(startTime!!, Instant.now())
            // The timer is over only when it is running and the elapsed time has reached the
            // remainder, for example a stored value of 1 after 1 ms or more since resume.
            val timerOver = remainingTime != 0L && remainingTime <= secondsGone
            if (timerOver) {
                try {
                    // runBlocking blocks the calling thread until the network profile call returns
                    // and is parsed.
                    val profile = runBlocking {
                        val country = App.getInstance().currentCountry().alias
                        profileApi.getProfile(country).parse<ProfileSW>().info
                    }
                    // For a user with a subscription there is no restart, so each later check
                    // fetches the profile again.
                    if (!profile.userHasAnySubscriptions) {
                        intentMediator.sendRequest(SuggestSubscriptionRequest)
                        restart()
                    }
                } catch (e: Exception) {
                    // On any failure, the timer restarts so the next attempt waits a full
                    // duration, and the error is logged and recorded.
                    restart()
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
