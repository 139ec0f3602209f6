/*
 * Opens content screens through Steps.open with app paths and checks both the texts shown and the
 * request lines the backend logged.
 */
package ru.velvovex.android.presentation.content

import android.view.View
import android.widget.CheckBox
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentJobTest {

    /** Job 49: the news link lists the backend's news with their dates; tapping one opens its page with the body. */
    @Test
    fun newsListThenNewsPage() {
        val activity = AppLauncher.start()
        Steps.open(activity, "/showPagesList?type=news")
        AppLauncher.idle(10) { "Весенняя коллекция уже в продаже" in AppLauncher.texts(activity) }
        // The news date is shown as a two-digit day followed by the month name.
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).containsAll(listOf("Открытие магазина на Тверской", "01 марта")))
        AppLauncher.tap(activity.window.decorView, "Весенняя коллекция уже в продаже")
        // The body may be part of a longer text view, so a contained match is used rather than an
        // exact one.
        AppLauncher.idle(10) { AppLauncher.texts(activity).any { "Весенние модели обуви" in it } }
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).any { "Весенние модели обуви" in it })
        assertTrue(AppTestRunner.backend.requests.any { it.startsWith("GET /mobile/v1/goods/content/page?") && "spring-collection" in it })
    }

    /** Job 48: the back-to-school form asks the catalog for the ticked items of the boys' list only. */
    @Test
    fun backToSchoolTickedItemsGoToTheCatalog() {
        val activity = AppLauncher.start()
        Steps.open(activity, "/backtoschool")
        AppLauncher.tap(activity.findViewById<CheckBox>(R.id.boysTrousers))
        AppLauncher.tap(activity.findViewById<CheckBox>(R.id.boysSocks))
        // A one-second idle lets both ticks settle before the search button is tapped.
        AppLauncher.idle(1)
        AppLauncher.tap(activity.findViewById<View>(R.id.toFindProductsForBoys))
        AppLauncher.idle(5) { AppTestRunner.backend.requests.any { it.startsWith("POST /mobile/v2/catalog") && "\"369\"" in it } }
        val asked = AppTestRunner.backend.requests.last { it.startsWith("POST /mobile/v2/catalog") }
        // The ticked items' codes must be in the last catalog request, and the code of an item
        // left unticked must be missing; the request itself is the failure message.
        assertTrue(asked, "\"369\"" in asked && "\"nosk_mal\"" in asked && "rybash_mal" !in asked)
    }
}
