/*
 * Drives the running app through links that Steps.open delivers, then checks what the screens show
 * or send. The first test reads the contacts screen's text. It then taps help's desk button and
 * waits for the specs fragment to be shown. The second test opens a page the backend lacks and
 * follows the error banner's support button to the report form. Through the backend's feedback
 * list, it checks that an empty comment sends nothing while a filled comment adds exactly one
 * feedback POST.
 */
package ru.velvovex.android.presentation.content

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HelpJobTest {

    /** Jobs 52, 59: the contacts link shows the hotline; help's desk button opens the specs screen. */
    @Test
    fun contactsThenHelpSpecs() {
        // The activity must exist first, because Steps.open hands its intents to this activity.
        val activity = AppLauncher.start()
        Steps.open(activity, "/contacts")
        // The collected texts also serve as the failure message, so a failure shows what was on
        // screen.
        assertTrue(AppLauncher.texts(activity).toString(), "8 800 000 00 00" in AppLauncher.texts(activity))
        Steps.open(activity, "/help")
        AppLauncher.tap(activity.findViewById<View>(R.id.profileHelpDeskBtn))
        // Idling lets the tap's navigation finish before the fragment manager is inspected.
        AppLauncher.idle(3)
        assertTrue(shown(activity.supportFragmentManager, SpecsFragment::class.java) != null)
        assertTrue(AppLauncher.texts(activity).toString(), "Android 15" in AppLauncher.texts(activity) && "Москва" in AppLauncher.texts(activity))
    }

    /** Job 54: a page the backend lacks shows the server-error banner; its support button sends a report (not with an empty comment). */
    @Test
    fun errorScreenReportsTheError() {
        val activity = AppLauncher.start()
        Steps.open(activity, "/showPageDetail?id=no-such-news&type=news")
        AppLauncher.tap(activity.window.decorView, "Написать в поддержку")  // shown only on the server-error banner
        // The safe call keeps the condition false while the form is not inflated yet, since
        // findViewById returns null then.
        AppLauncher.idle(3) { activity.findViewById<View>(R.id.reportErrorSendMessage)?.isShown == true }
        val backend = AppTestRunner.backend
        // Counts are measured from here. With 4 earlier entries, the empty comment must keep 4 and
        // the filled comment must make 5.
        val before = backend.feedback.size
        activity.findViewById<EditText>(R.id.reportErrorPhoneText).setText("9035550541")
        activity.findViewById<EditText>(R.id.reportErrorCommentText).setText("")
        AppLauncher.tap(activity.findViewById<View>(R.id.reportErrorSendMessage))
        AppLauncher.idle(3)
        assertEquals(before, backend.feedback.size)
        activity.findViewById<EditText>(R.id.reportErrorCommentText).setText("Новость не открывается")
        AppLauncher.tap(activity.findViewById<View>(R.id.reportErrorSendMessage))
        // The wait ends as soon as the count grows, or after 10 seconds.
        AppLauncher.idle(10) { backend.feedback.size > before }
        assertEquals(before + 1, backend.feedback.size)
        assertTrue(backend.requests.any { it.startsWith("POST /mobile/v1/client/feedback") && "Новость не открывается" in it })
    }
}
