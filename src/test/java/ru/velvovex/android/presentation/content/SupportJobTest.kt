/*
 * Robolectric tests of the support screens reached through an in-app link. They check the support
 * centre's phone row and chat, the email form refusing and then sending a message, a send that
 * waits for the REES46 session id, and the chat's file chooser across a leave-and-return. Steps
 * opens the link and the form, and the test backend's feedback list and request log show what
 * reached the server. Each test counts feedback before sending, so entries from earlier tests do
 * not matter.
 */
package ru.velvovex.android.presentation.content

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.rees46.sdk.REES46
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.help.online_chatting.OnlineChattingFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/**
 * A fixed 360x640 dp xhdpi screen for every run.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SupportJobTest {

    /**
     * Job 53: the support link shows the support centre, whose phone dials the support line, and its chat; the email form
     * refuses an empty message, then sends one.
     */
    @Test
    fun supportCentreChatThenEmailForm() {
        val activity = AppLauncher.start()
        Steps.open(activity, "/support")
        // The failure message prints every text on screen.
        assertTrue(AppLauncher.texts(activity).toString(), "8 800 555 01 01" in AppLauncher.texts(activity))
        AppLauncher.tap(activity.window.decorView, "8 800 555 01 01")
        AppLauncher.idle(2)
        val app = RuntimeEnvironment.getApplication()
        // Drains the intents the app started, skipping any that are not ACTION_CALL; the sequence
        // ends at the first null.
        val call = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CALL }
        assertEquals("tel:8 800 555 01 01", call?.data?.toString())
        AppLauncher.tap(activity.findViewById<View>(R.id.kariSupportService))
        AppLauncher.idle(3) { shown(activity.supportFragmentManager, OnlineChattingFragment::class.java) != null }
        assertTrue(shown(activity.supportFragmentManager, OnlineChattingFragment::class.java) != null)

        Steps.openEmailForm(activity)
        activity.findViewById<EditText>(R.id.emailSupportNameText).setText("Иван")
        activity.findViewById<EditText>(R.id.emailSupportEmailText).setText("ivan@mail.test")
        activity.findViewById<EditText>(R.id.emailSupportPhoneText).setText("9035550531")
        val backend = AppTestRunner.backend
        // The count before sending, so each assertion holds however many entries earlier tests
        // left.
        val before = backend.feedback.size
        AppLauncher.tap(activity.findViewById<View>(R.id.emailSupportSend))
        AppLauncher.idle(3)
        // With the comment empty, nothing may reach the backend.
        assertEquals(before, backend.feedback.size)
        // The comment's input layout must carry an error for the empty field.
        assertTrue(activity.findViewById<TextInputLayout>(R.id.emailSupportCommentInput).error != null)

        activity.findViewById<EditText>(R.id.emailSupportCommentText).setText("Не пришёл заказ")
        AppLauncher.tap(activity.findViewById<View>(R.id.emailSupportSend))
        AppLauncher.idle(2)
        // Waits up to 10 seconds for the entry count to grow past the saved count.
        AppLauncher.idle(10) { backend.feedback.size > before }
        assertEquals(before + 1, backend.feedback.size)
        // The request log must hold a feedback POST carrying both the typed comment and the form's
        // topic.
        assertTrue(backend.requests.any { it.startsWith("POST /mobile/v1/client/feedback") && "Не пришёл заказ" in it && "Проблемы с покупкой" in it })
    }

    /** Job 53: the email form still sends when its photos come back before the device specs (REES46's session id) do. */
    @Test
    fun emailFormSendsWhenTheSpecsComeLast() {
        val activity = AppLauncher.start()
        Steps.openEmailForm(activity)
        activity.findViewById<EditText>(R.id.emailSupportNameText).setText("Иван")
        activity.findViewById<EditText>(R.id.emailSupportEmailText).setText("ivan@mail.test")
        activity.findViewById<EditText>(R.id.emailSupportPhoneText).setText("9035550531")
        activity.findViewById<EditText>(R.id.emailSupportCommentText).setText("Нет чека")
        // the SDK's session id is not there yet, as before its server answers on a phone
        fun field(name: String) = REES46::class.java.getDeclaredField(name).apply { isAccessible = true }
        // The shop id is kept so the SDK can be initialised again below.
        val shopId = field("shopId").get(null) as String
        // Clearing sid makes the form find no session id when Send is tapped.
        field("sid").set(null, null)
        val backend = AppTestRunner.backend
        val before = backend.feedback.size
        AppLauncher.tap(activity.findViewById<View>(R.id.emailSupportSend))
        AppLauncher.idle(3)
        // Initialising again with the saved shop id happens only after the tap, so the session id
        // arrives last.
        REES46.initialize(RuntimeEnvironment.getApplication(), shopId)
        // The send must still complete once the id is back, within 10 seconds.
        AppLauncher.idle(10) { backend.feedback.size > before }
        assertEquals(before + 1, backend.feedback.size)
        assertTrue(backend.requests.any { it.startsWith("POST /mobile/v1/client/feedback") && "Нет чека" in it })
    }

    /** Job 53: a file picked for the chat reaches its page, though the chat reloads on coming back before the pick arrives. */
    @Test
    fun chatGetsThePickedFile() {
        val activity = AppLauncher.start()
        Steps.open(activity, "/support")
        AppLauncher.tap(activity.findViewById<View>(R.id.kariSupportService))
        AppLauncher.idle(3) { shown(activity.supportFragmentManager, OnlineChattingFragment::class.java) != null }
        val web = activity.findViewById<WebView>(R.id.chattingWebView)
        val picked = mutableListOf<Array<Uri>?>()
        // Calls the chat's chooser directly; the lambda stands in for the WebView's file callback
        // and records every delivery.
        web.webChromeClient!!.onShowFileChooser(web, { picked += it }, null)
        // The chooser intent the chat started for a result; checkNotNull fails if none was
        // started.
        val chooser = checkNotNull(shadowOf(activity).nextStartedActivityForResult).intent
        // the picker covers the app, which comes back (and reloads the chat) before the picked file is delivered
        @Suppress("UNCHECKED_CAST")
        val task = AppLauncher::class.java.getDeclaredField("task").apply { isAccessible = true }.get(null) as List<ActivityController<*>>
        val controller = task.single { it.get() === activity }
        // Leaves and comes back as covering the app would. The result arrives after restart and
        // before resume, which is the order the test needs.
        controller.pause().stop().restart()
        val file = Uri.parse("content://media/external/images/1")
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(file))
        controller.resume()
        AppLauncher.idle(2)
        // The callback must have run exactly once, with exactly the picked file.
        assertEquals(listOf(file), picked.map { it?.toList() }.singleOrNull())
    }
}
