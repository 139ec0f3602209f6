package ru.velvovex.android.presentation.catalog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.screens.webview.WebViewFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeAndStoriesJobTest {

    private val requests get() = AppTestRunner.backend.requests

    /** Job 4: a tap on a category of the home feed's categories block opens its https link in the in-app web page. */
    @Test
    fun homeCategoryTapOpensItsPage() {
        val activity = AppLauncher.start()
        AppLauncher.idle(10) { "Сумки" in AppLauncher.texts(activity) }
        AppLauncher.tap(activity.window.decorView, "Сумки")
        // WebViewFragment may sit in a child fragment manager, so every manager is searched and
        // only a visible page counts.
        fun web(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { it is WebViewFragment && it.isVisible } ?: web(f.childFragmentManager) }
        AppLauncher.idle(5) { web(activity.supportFragmentManager) != null }
        val page = checkNotNull(web(activity.supportFragmentManager)) { AppLauncher.texts(activity).toString() }
        // The link is matched in the arguments' text form, so the check holds whatever key carries
        // it.
        assertTrue(page.arguments.toString(), "https://shop.example/catalog/aksessuary/sumki/" in page.arguments.toString())
    }

    /** Job 5: a highlights link opens the stories, which run through by themselves; a guest's views are not sent. */
    @Test
    fun highlightLinkPlaysTheStoriesInTurn() {
        // This is taken before start, so the requests made during launch and the link are counted.
        val before = requests.size
        val activity = AppLauncher.start("/highlights?id=h1")
        assertTrue(requests.drop(before).any { it.startsWith("GET /mobile/v1/highlights/all") })
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.highlightViewPager).currentItem)   // h1's two slides ran out, h2 shows
        // No one is signed in, so no viewed request may go out.
        assertTrue(requests.drop(before).none { it.startsWith("POST /mobile/v1/highlight/viewed") })
    }

    /** Job 9: an alternative-category link lists that landing category's products. */
    @Test
    fun alternativeCategoryLinkListsItsProducts() {
        val activity = AppLauncher.start("/showAlternativeCategory/obuv")
        AppLauncher.idle(10) { "Кроссовки беговые мужские" in AppLauncher.texts(activity) }
        val texts = AppLauncher.texts(activity)
        // The link's slug goes into the catalog request as getSearchParamsFromAltCategory.
        assertTrue(requests.any { it.startsWith("POST /mobile/v2/catalog") && "\"getSearchParamsFromAltCategory\":\"obuv\"" in it })
        // The bag must be absent, which shows the list is limited to the landing category.
        assertTrue(texts.toString(), "Обувь" in texts && "Кроссовки беговые мужские" in texts && "Сумка женская через плечо" !in texts)
    }
}
