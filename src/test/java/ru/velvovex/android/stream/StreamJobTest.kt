package ru.velvovex.android.stream

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.vellanix.standin.StreamHostStandIn
import ru.vellanix.standin.StreamPeersStandIn
import ru.vellanix.streamshopping.stream.screens.stream.StreamActivity
import ru.vellanix.streamshopping.stream.screens.stream.StreamFragment
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.PrefUserStreamInfoRepo
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppLauncher.idle
import ru.velvovex.android.testing.AppLauncher.texts
import ru.velvovex.android.testing.AppTestRunner
import java.util.concurrent.TimeUnit
import ru.vellanix.streamshopping.stream.R as SR

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StreamJobTest {

    private val chat get() = StreamPeersStandIn.chat!!

    @Before
    fun peers() {
        StreamPeersStandIn.start()
        StreamPeersStandIn.host!!.promocode = StreamHostStandIn.Promocode("SALE10", 0, "Скидка")  // opens at once
    }

    /**
     * Matches on simple class name and returns the dialog's decor view. Searches child managers
     * too, and returns null when no such dialog is shown.
     */
    private fun dialog(fm: FragmentManager, name: String): View? = fm.fragments.firstNotNullOfOrNull { f ->
        (f as? DialogFragment)?.takeIf { it.javaClass.simpleName == name }?.dialog?.window?.decorView ?: dialog(f.childFragmentManager, name)
    }

    /** The stream screen that the app started (Android starts it: AppLauncher), once it shows [shows]. */
    private fun streamScreen(shows: String): StreamActivity {
        // Waits first for the activity, then for its content, because the screen appears before
        // its data does. Each wait is capped at 10 s.
        idle(10) { AppLauncher.top() is StreamActivity }
        return checkNotNull(AppLauncher.top() as? StreamActivity) { "no stream screen: ${AppLauncher.top()}" }.also { s -> idle(10) { shows in texts(s) } }
    }

    /** Job 50: a stream of the list opens once a guest gives a chat name; it shows the event and the chat history. */
    @Test
    fun listOpensStreamWithChatHistory() {
        // Stream "1" may already hold messages from other tests, so the wait below looks for
        // growth past this count.
        val before = chat.history["1"]?.size ?: 0
        // Posts as the host through a raw socket before the app opens, so the message is already
        // in the history the app asks for. authorize is sent before addMessage.
        OkHttpClient().newWebSocket(Request.Builder().url(chat.url + "/1").build(), object : WebSocketListener() {}).run {
            send("""{"action":"authorize","userID":"h1","name":"Ведущая"}""")
            send("""{"action":"addMessage","text":"Привет"}""")
        }
        idle(5) { (chat.history["1"]?.size ?: 0) > before }
        val main = AppLauncher.start("/streams")
        idle(10) { "Обзор зимней коллекции" in texts(main) }
        AppLauncher.tap(main.window.decorView, "Обзор зимней коллекции")
        idle(5) { dialog(main.supportFragmentManager, "EnterUserNameBottomSheet") != null }
        val sheet = dialog(main.supportFragmentManager, "EnterUserNameBottomSheet")!!
        sheet.findViewById<EditText>(R.id.userName).setText("Анна Ли")
        AppLauncher.tap(sheet.findViewById<View>(R.id.btnApply))
        assertTrue(texts(streamScreen("Привет")).containsAll(listOf("Эфир 1", "Ведущая", "Привет")))
    }

    /** Job 50: a stream link whose id is not a number opens no stream, and the app goes on on its screen. */
    @Test
    fun streamLinkWithWordIdKeepsTheApp() {
        val main = AppLauncher.start("/streams?id=winter")
        idle(5)
        // The word id starts no other screen and does not finish this one.
        assertSame(main, AppLauncher.top())
        assertTrue(!main.isFinishing)
    }

    /**
     * Job 51: an empty message is not sent; a message and a like come back through the chat socket; the viewers count
     * and the product card come from MQTT; the promo code shows decoded; a tap on the card brings its product to the app.
     */
    @Test
    fun streamChatLikeProductCardAndPromo() {
        (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<PrefUserStreamInfoRepo>().apply { userName = "Ирина"; userId = "v2" }
        val main = AppLauncher.start("/streams?id=1")
        val stream = streamScreen("Эфир 1")
        val root = stream.window.decorView
        val messages = chat.history["1"]?.size ?: 0
        val input = stream.findViewById<EditText>(SR.id.chat_message_input)
        val send = stream.findViewById<View>(SR.id.send_button)
        // A space enables the send button, then the text is emptied and Send is tapped. The later
        // check of exactly one new message shows that the empty text was not sent.
        input.setText(" ")
        idle(5) { send.isEnabled }
        input.setText("")
        AppLauncher.tap(send)
        input.setText("Есть 42?")
        AppLauncher.tap(send)
        var likes = 0  // a like shows as a short animation: counted where the screen takes it
        val presenter = (stream.supportFragmentManager.fragments.single() as StreamFragment).presenter
        // Unconfined, so each emitted like is counted at once. The collector is cancelled once the
        // like has been seen.
        val watch = GlobalScope.launch(Dispatchers.Unconfined) { presenter.likeShowCommands.collect { likes++ } }
        AppLauncher.tap(stream.findViewById<View>(SR.id.like_button))
        idle(5) { "Есть 42?" in texts(root) && likes > 0 }
        watch.cancel()
        assertEquals(messages + 1, chat.history["1"]?.size)
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Ирина", "Есть 42?")))
        // Exactly one like is expected for one tap.
        assertEquals(1, likes)

        // Event 1 is the one the link "/streams?id=1" opened. 42 viewers should show as "42", and
        // card 2 is the running shoes at 3299 RUB.
        StreamPeersStandIn.mqtt!!.publishViewers(1, 42)
        StreamPeersStandIn.mqtt!!.publishCurrentProductCard(1, 2)
        idle(5) { "Кроссовки беговые мужские" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("42", "Кроссовки беговые мужские", "3299 RUB")))
        // a minute of the looper's time, the stream playing: no error state follows, the screen keeps its content
        val minute = SystemClock.uptimeMillis() + 60_000
        // Advances the looper clock in 100 ms steps and sleeps 50 ms of real time between them, so
        // playback threads run too. 60 000 ms takes 600 steps, about 30 s of wall time.
        while (SystemClock.uptimeMillis() < minute) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS).also { Thread.sleep(50) }
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog && it.isShowing })  // the stream's error dialog
        assertTrue(texts(root).containsAll(listOf("Эфир 1", "Есть 42?", "Кроссовки беговые мужские", "Товары 3")))
        AppLauncher.tap(stream.findViewById<View>(SR.id.promocode_button))
        idle(3) { dialog(stream.supportFragmentManager, "PromocodeFragment") != null }
        assertTrue(texts(dialog(stream.supportFragmentManager, "PromocodeFragment")!!).containsAll(listOf("SALE10", "Скидка")))

        // Counts the product-details requests whose query ends in 1100103, the product on the
        // card.
        fun asked() = AppTestRunner.backend.requests.count { it.startsWith("GET /mobile/v2/goods/details?") && it.endsWith("=1100103") }
        val asked = asked()
        AppLauncher.tap(root, "Кроссовки беговые мужские")  // the card's intent brings back the singleTask AppActivity
        // one task at a time: once open, the product screen reloads in a loop (reported)
        repeat(1000) { if (asked() == asked) shadowOf(Looper.getMainLooper()).runOneTask().also { Thread.sleep(5) } }
        assertTrue(asked() > asked)
        // The product opens in the same AppActivity that the test started, not in a new one.
        assertSame(main, AppLauncher.top())
        println("END ${System.currentTimeMillis() % 1000000}")
    }
}
