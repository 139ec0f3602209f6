package ru.velvovex.android

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    /** Job 1 and 4: the launcher hands over to AppActivity, whose home tab shows the backend's main screen. */
    @Test
    fun startReachesTheHomeFeedFromTheBackend() {
        val activity = AppLauncher.start()
        // the feed's blocks stand one under another: each is read scrolled into view
        val feed = activity.findViewById<RecyclerView>(R.id.rvMain)
        // Each position is scrolled to and given one idle round before its texts are read, so rows
        // that are built only when on screen are still collected.
        val texts = (0 until feed.adapter!!.itemCount).flatMap { feed.scrollToPosition(it); AppLauncher.idle(1); AppLauncher.texts(activity) }
        // The feed's blocks must have been asked for with the main-screen request.
        assertTrue(AppTestRunner.backend.requests.any { it.startsWith("GET /mobile/v3/screen/main") })
        assertTrue(texts.toString(), "Хиты продаж" in texts && "Кроссовки беговые мужские" in texts)
    }
}
