package ru.velvovex.android.presentation.content

import android.content.Intent
import android.os.Bundle
import com.evvivio.SDK
import com.google.firebase.messaging.RemoteMessage
import com.rees46.sdk.REES46
import com.yandex.metrica.push.firebase.MetricaMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velvovex.android.data.storage.pref.PrefAppConfig
import ru.velvovex.android.domain.service.push.FirebaseMessagingMasterService
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.news.NewsFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushJobTest {

    /** As Firebase hands a message to the service: the intent extras bundle, data keys beside its own. */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        // A sender and a message id are set in the bundle; the nanoTime suffix gives each push its
        // own id.
        putString("from", "1234567890"); putString("google.message_id", "0:" + System.nanoTime())
        // Data keys go into the same bundle, beside "from" and the message id.
        data.forEach { (k, v) -> putString(k, v) }
    })

    /** Job 58: a config push refetches the remote config and skips REES46; another push goes to REES46; a tapped push opens its link. */
    @Test
    fun pushesAreRoutedAndATappedPushOpensItsLink() {
        val activity = AppLauncher.start()
        // Built through Robolectric, so the service's onCreate runs before any message arrives.
        val service = Robolectric.buildService(FirebaseMessagingMasterService::class.java).create().get()
        // SDK.messages is shared, so only entries added after this count are checked.
        val before = SDK.messages.size

        val config = push("CONFIG_NEEDS_UPDATE" to "1")
        service.onMessageReceived(config)
        // The config push must still be handed on to the metrica messaging service.
        assertSame(config, MetricaMessagingService.lastProcessedMessage)
        assertTrue(PrefAppConfig.remoteConfigNeedsUpdate)   // set, then cleared when the refetch completes
        AppLauncher.idle(1)
        assertFalse(PrefAppConfig.remoteConfigNeedsUpdate)
        // The config push must add nothing to SDK.messages.
        assertEquals(before, SDK.messages.size)

        service.onMessageReceived(push("type" to "bulk", "id" to "c-58", "title" to "Весенняя коллекция"))
        // The bulk push must add exactly one message, carrying its id.
        assertEquals(listOf("c-58"), SDK.messages.drop(before).map { it["id"] })

        // the notification's tap: its extras reach the running AppActivity, which reports the click and views the link
        val link = "${android.net.Uri.parse(ru.velvovex.android.presentation.common.UrlLinkFixer.DEEPLINK_CATALOG).scheme}://app/showPagesList?type=news"
        val clicks = REES46.notificationClicks.size
        // These extras are the ones a notification tap delivers; one second is enough for the
        // click report.
        Steps.deliver(activity, Intent().putExtra("type", "bulk").putExtra("id", "c-58").putExtra("url", link), 1)
        assertEquals(clicks + 1, REES46.notificationClicks.size)
        // The running activity must pass the link on as a VIEW intent carrying exactly that link.
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to link, view.action to view.dataString)
        Steps.deliver(activity, Intent(view).setPackage(null)) // the splash forwards the link's data to the running AppActivity
        // NewsFragment being shown proves the link's path reached navigation.
        assertTrue(AppLauncher.texts(activity).toString(), shown(activity.supportFragmentManager, NewsFragment::class.java) != null)
    }
}
