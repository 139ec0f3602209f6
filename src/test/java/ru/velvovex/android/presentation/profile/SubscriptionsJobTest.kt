package ru.velvovex.android.presentation.profile

import android.content.Context
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.subscription.SubscriptionBottomSheetFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionsJobTest {

    private val backend get() = AppTestRunner.backend

    /** Profile, "Мои данные", "Настройка уведомлений"; then the four e-mail and SMS boxes unticked, as a client who wants no mail. */
    private fun unsubscribeAll(activity: AppActivity) {
        AppLauncher.tap(activity.window.decorView, "Мои данные")
        AppLauncher.idle(3)
        AppLauncher.tap(activity.window.decorView, "Настройка уведомлений")
        // Waits for the current flags to load, so the taps act on boxes that already show the
        // backend's state.
        AppLauncher.idle(5) { backend.requests.last().startsWith("GET /mobile/v2/client/subscriptions") }
        AppLauncher.idle(1)
        // Order matters: the first PUT has sms_bulk off with email_bulk still on, and the fourth
        // has every flag off.
        for (id in listOf(R.id.smsNotificationPromotionsNovelties, R.id.emailNotificationPromotionsNovelties, R.id.emailNotificationOrderStatus,
            R.id.emailNotificationSomethingImportant)) {
            AppLauncher.tap(activity.findViewById<View>(id))
            AppLauncher.idle(3)
        }
    }

    /** Job 41: unticking the notification boxes reaches PUT v2/client/subscriptions, the last one with every e-mail and SMS flag off. */
    @Test
    fun notificationSettingsReachTheBackend() {
        val activity = signedInProfile("79035550141")
        val before = backend.requests.size
        unsubscribeAll(activity)
        val puts = backend.requests.drop(before).filter { it.startsWith("PUT /mobile/v2/client/subscriptions") }
        // One PUT per tapped box.
        assertEquals(4, puts.size)
        assertTrue(puts[0], "\"sms_bulk\":false" in puts[0] && "\"email_bulk\":true" in puts[0])
        assertTrue(puts[3], listOf("email_bulk", "email_chain", "email_transactional", "sms_bulk").all { "\"$it\":false" in puts[3] })
    }

    /**
     * Rule: a signed-in client with no marketing subscriptions is offered one when 20 foreground minutes have passed
     * (checked on a tab change); a subscriber's timer does not run, and before the 20 minutes nothing is offered.
     */
    @Test
    fun subscriptionOfferedOnlyAfterTwentyMinutesWithoutSubscriptions() {
        val activity = signedInProfile("79035550142")
        val timer = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<UserSubscriptionTimer>()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomBar)
        fun offered(): Boolean {
            // The offer is only checked on a tab change, so every check switches to the main tab.
            bar.selectedItemId = R.id.bottomBarMain
            AppLauncher.idle(3)
            return shown(activity.supportFragmentManager, SubscriptionBottomSheetFragment::class.java) != null
        }
        // Right after sign-in the timer is not running, so nothing can be offered.
        assertFalse(timer.isRunning())
        assertFalse(offered())

        bar.selectedItemId = R.id.bottomBarProfile
        AppLauncher.idle(5)
        unsubscribeAll(activity)
        assertTrue(timer.isRunning())
        assertFalse(offered())
        // the remainder the timer keeps once the 20 minutes are gone
        RuntimeEnvironment.getApplication().getSharedPreferences("PrefUserSubscriptionTimer", Context.MODE_PRIVATE).edit().putLong("remainingTime", 1L).commit()
        assertTrue(offered())
    }
}
