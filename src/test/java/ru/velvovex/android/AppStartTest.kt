package ru.velvovex.android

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
        val texts = AppLauncher.texts(AppLauncher.start())
        assertTrue(AppTestRunner.backend.requests.any { it.startsWith("GET /mobile/v3/screen/main") })
        assertTrue(texts.toString(), "Хиты продаж" in texts && "Кроссовки беговые мужские" in texts)
    }
}
