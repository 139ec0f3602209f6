/*
 * Checks product search in two ways: by typing into the search screen opened from the categories
 * toolbar, and through a full-search link. Typing with setQuery(…, false) should give instant
 * results inside the search fragment, while setQuery(…, true) submits and brings up
 * ReesCatalogFragment. A query that matches nothing should land on EmptySearchFragment.
 */
package ru.velvovex.android.presentation.catalog

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.row
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.catalog.categories.CategoriesFragment
import ru.velvovex.android.presentation.screens.search_rees.SearchFragment
import ru.velvovex.android.presentation.screens.search_rees.empty.EmptySearchFragment
import ru.velvovex.android.presentation.screens.search_rees.result_rees.ReesCatalogFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchJobTest {

    /** Job 11: the catalog's search action opens search; typing gives instant products, submitting the full results. */
    @Test
    fun typedQueryGivesInstantThenFullResults() {
        val activity = AppLauncher.start()
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarCategories
        AppLauncher.idle(10) { "Обувь" in AppLauncher.texts(activity) }
        // Triggers the toolbar menu item whose id is 0; the next wait expects search to open from
        // it.
        shown(activity.supportFragmentManager, CategoriesFragment::class.java)!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(0, 0)
        AppLauncher.idle(5) { shown(activity.supportFragmentManager, SearchFragment::class.java) != null }
        val search = checkNotNull(shown(activity.supportFragmentManager, SearchFragment::class.java)).requireView()
        search.findViewById<SearchView>(R.id.searchView).setQuery("кроссовки", false)
        AppLauncher.idle(10) { "Кроссовки женские белые" in AppLauncher.texts(search) }
        val instant = AppLauncher.texts(search)
        // A product whose name lacks the query must be absent, which shows the instant list is
        // filtered rather than the whole catalog.
        assertTrue(instant.toString(), "Кроссовки беговые мужские" in instant && "Кроссовки женские белые" in instant && "Ботинки женские зимние" !in instant)

        search.findViewById<SearchView>(R.id.searchView).setQuery("кроссовки", true)
        // Reads the texts afresh on each call and gives an empty list while the results fragment
        // is not shown.
        fun full() = shown(activity.supportFragmentManager, ReesCatalogFragment::class.java)?.view?.let { AppLauncher.texts(it) }.orEmpty()
        AppLauncher.idle(10) { "Кроссовки женские белые" in full() }
        val full = full()
        assertTrue(full.toString(), "Кроссовки женские белые" in full)
        // the quick categories run in a row above the products
        val categories = shown(activity.supportFragmentManager, ReesCatalogFragment::class.java)!!.requireView().findViewById<View>(R.id.reesCatalogCategories)
        // row scrolls the categories list through, so the entry is found even if it lies beyond
        // the screen.
        assertTrue(full.toString(), row(categories, "Кроссовки") != null)
    }

    /** A query that finds nothing opens the empty-search screen with that query. */
    @Test
    fun queryWithNoMatchShowsEmptySearch() {
        val activity = AppLauncher.start("/fullsearch?q=пылесос")
        AppLauncher.idle(10) { shown(activity.supportFragmentManager, EmptySearchFragment::class.java) != null }
        // The screen's texts serve as the failure message, so a failing run shows where the link
        // ended up.
        val empty = checkNotNull(shown(activity.supportFragmentManager, EmptySearchFragment::class.java)) { AppLauncher.texts(activity).toString() }
        assertTrue("пылесос" in AppLauncher.texts(empty.requireView()))
    }
}
