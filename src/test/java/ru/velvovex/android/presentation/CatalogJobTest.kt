package ru.velvovex.android.presentation

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CatalogJobTest {

    /** Jobs 6-7: the categories tab shows the backend's tree; tapping a category lists its products. */
    @Test
    fun categoriesTabThenCategoryShowsItsProducts() {
        val activity = AppLauncher.start()
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarCategories
        AppLauncher.idle(10) { "Обувь" in AppLauncher.texts(activity) }
        val texts = AppLauncher.texts(activity)
        assertTrue(texts.toString(), "Обувь" in texts && "Аксессуары" in texts)

        AppLauncher.tap(activity.window.decorView, "Обувь")
        AppLauncher.idle(10) { "Кроссовки" in AppLauncher.texts(activity) }
        val sub = AppLauncher.texts(activity)
        assertTrue(sub.toString(), "Кроссовки" in sub)

        AppLauncher.tap(activity.window.decorView, "Кроссовки")
        AppLauncher.idle(15) { "Кроссовки женские белые" in AppLauncher.texts(activity) }
        val list = AppLauncher.texts(activity)
        assertTrue(AppTestRunner.backend.requests.toString(), AppTestRunner.backend.requests.any { it.startsWith("POST /mobile/v2/catalog") && "\"values\":[\"102\"]" in it })
        assertTrue(list.toString(), "Кроссовки беговые мужские" in list && "Кроссовки женские белые" in list)
        assertTrue(list.toString(), "Ботинки женские зимние" !in list)
    }
}
