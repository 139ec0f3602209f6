/*
 * Exercises the catalog's filter and sort sheets end to end. Each test opens a catalog, opens a
 * sheet and taps choices in it. It then checks the catalog request in the backend log and the
 * products the catalog fragment shows. The private sheet helper makes taps inside those sheets
 * possible, and both tests note the request log's size just before the final tap.
 */
package ru.velvovex.android.presentation.catalog

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.catalog.new_filters.NewFiltersFragment
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FilterJobTest {

    private val requests get() = AppTestRunner.backend.requests

    /**
     * A showing dialog lives in its own window, outside the activity's view tree, so the decor
     * view of the first showing DialogFragment is returned, searching child fragment managers
     * depth first.
     */
    private fun sheet(fm: FragmentManager): View? = fm.fragments.firstNotNullOfOrNull { f ->
        (f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView ?: sheet(f.childFragmentManager)
    }

    /** Job 8: the catalog's filter action lists the facets; a brand ticked in its sheet and applied narrows the catalog request. */
    @Test
    fun brandFilterNarrowsTheCatalog() {
        val activity = AppLauncher.start("/showAlternativeCategory/obuv")
        val fm = activity.supportFragmentManager
        AppLauncher.idle(10) { shown(fm, CatalogFragment::class.java)?.view?.let { "Кроссовки беговые мужские" in AppLauncher.texts(it) } == true }
        // performIdentifierAction runs the filter menu item without needing its toolbar view to be
        // found or tapped.
        shown(fm, CatalogFragment::class.java)!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filters, 0)
        AppLauncher.idle(10) { shown(fm, NewFiltersFragment::class.java)?.view?.let { "Бренд" in AppLauncher.texts(it) } == true }
        val filters = shown(fm, NewFiltersFragment::class.java)!!
        AppLauncher.tap(filters.requireView(), "Бренд")
        // The brand sheet is a child of the filters fragment, so it is searched for through that
        // fragment's child manager.
        AppLauncher.idle(3) { sheet(filters.childFragmentManager) != null }
        val brandSheet = checkNotNull(sheet(filters.childFragmentManager))
        AppLauncher.tap(brandSheet, "Kerrow")
        AppLauncher.tap(brandSheet.findViewById<View>(R.id.applyFilter))
        AppLauncher.idle(5)
        // The count on the accept button is already updated once the brand is applied in the
        // sheet, before the catalog itself is asked.
        assertEquals("Показать 3 товара", filters.requireView().findViewById<TextView>(R.id.acceptFilters).text.toString())  // a Russian count
        val before = requests.size
        AppLauncher.tap(filters.requireView().findViewById<View>(R.id.acceptFilters))
        fun texts() = shown(fm, CatalogFragment::class.java)?.view?.let { AppLauncher.texts(it) }.orEmpty()
        // Polls until, of the three brand names, only the ticked one appears in the catalog.
        AppLauncher.idle(10) { texts().filter { it in setOf("Kerrow", "Pelvado", "Trevio") }.toSet() == setOf("Kerrow") }
        val texts = texts()
        assertTrue(requests.drop(before).toString(), requests.any { it.startsWith("POST /mobile/v2/catalog") && "Kerrow" in it })
        assertTrue(texts.toString(), texts.filter { it in setOf("Kerrow", "Pelvado", "Trevio") }.toSet() == setOf("Kerrow"))
    }

    /** Rules: the sort picked in the sort sheet goes into the catalog request, and the list comes back in that order. */
    @Test
    fun sortChoiceGoesIntoTheRequest() {
        val activity = AppLauncher.start()
        val fm = activity.supportFragmentManager
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarCategories
        for (name in listOf("Обувь", "Кроссовки")) {
            AppLauncher.idle(10) { name in AppLauncher.texts(activity) }
            AppLauncher.tap(activity.window.decorView, name)
        }
        // The trailing space keeps out the category title, which is that word alone, so only
        // product names are collected.
        fun names() = shown(fm, CatalogFragment::class.java)?.view?.let { v -> AppLauncher.texts(v).filter { it.startsWith("Кроссовки ") } }.orEmpty()
        AppLauncher.idle(15) { names().size == 2 }
        assertEquals(listOf("Кроссовки беговые мужские", "Кроссовки женские белые"), names())
        val catalog = shown(fm, CatalogFragment::class.java)!!
        AppLauncher.tap(catalog.requireView().findViewById<View>(R.id.btnSort))
        AppLauncher.idle(3) { sheet(catalog.childFragmentManager) != null }
        val sortSheet = checkNotNull(sheet(catalog.childFragmentManager))
        AppLauncher.tap(sortSheet, "Сначала дешевле")
        // Counted after the sort is picked but before it is applied, so only requests from the
        // apply tap are searched.
        val before = requests.size
        AppLauncher.tap(sortSheet.findViewById<View>(R.id.btnApply))
        // Waits until the cheaper product comes first, which shows the reordered page has been
        // drawn.
        AppLauncher.idle(10) { names().firstOrNull() == "Кроссовки женские белые" }
        assertTrue(requests.drop(before).toString(), requests.drop(before).any { it.startsWith("POST /mobile/v2/catalog") && "\"sort\":\"priceToHigh\"" in it })
        assertEquals(listOf("Кроссовки женские белые", "Кроссовки беговые мужские"), names())
    }
}
