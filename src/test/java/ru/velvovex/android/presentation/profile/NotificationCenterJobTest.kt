/*
 * Checks that a message stored for the signed-in client on the backend reaches both the main
 * screen's unread count and the notification center. The message is added to the backend account
 * before switching to the main tab, so the count request made on that switch can see it. The test
 * then waits for that request, checks the count view is shown, taps the bell and waits for the
 * message's title.
 */
package ru.velvovex.android.presentation.profile

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.notification_center.NotificationCenterFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationCenterJobTest {

    /** Job 42: a new message of the client lights the bell's count on the main screen; the bell opens the center, which shows it. */
    @Test
    fun newMessageLightsTheBellAndShowsInTheCenter() {
        val backend = AppTestRunner.backend
        val phone = "79035550142"
        val activity = signedInProfile(phone)
        // a message as the backend keeps it (its Gson classes live outside the sandbox, so it is parsed by theirs)
        val acc = backend.account(phone)!!
        val parser = acc.javaClass.classLoader.loadClass("com.google.gson.JsonParser")
        @Suppress("UNCHECKED_CAST")
        (acc.javaClass.getMethod("getNotifications").invoke(acc) as MutableList<Any>).add(parser.getMethod("parseString", String::class.java).invoke(null,
            """{"type":"bulk","code":"sale_42","title":"Скидки недели","text":"До 50% на обувь","createdAt":"2026-12-01T10:00:00","url":null,"isNew":true,"image":null}"""))
        // Only requests after this point are matched, so a count request from loading the profile
        // doesn't satisfy the wait.
        val before = backend.requests.size
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarMain
        AppLauncher.idle(8) { backend.requests.drop(before).any { it.startsWith("GET /mobile/v1/client/messages/count") } }
        // The extra idle lets the count response reach the bell after its request is seen.
        AppLauncher.idle(2)
        val bell = activity.findViewById<View>(R.id.notificationCount)
        assertTrue(bell.isShown)
        AppLauncher.tap(activity.findViewById<View>(R.id.bellNotificationLayout))
        AppLauncher.idle(8) { "Скидки недели" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).containsAll(listOf("Скидки недели", "До 50% на обувь")))
        assertTrue(shown(activity.supportFragmentManager, NotificationCenterFragment::class.java) != null)
        // The trailing ? matches the message list request with a query string and not the count
        // endpoint.
        assertTrue(backend.requests.any { it.startsWith("GET /mobile/v1/client/messages?") })
    }
}
