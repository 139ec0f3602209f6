/*
 * Tests presentation rules: money, rating and date formatting helpers, back and reselect within a
 * bottom-bar tab, a ViewPager2 page rebuilt after scrolling away, and a shelf level component
 * dropping its highlight. The formatting test calls the helpers directly. The tab test runs the
 * app through AppLauncher and judges by on-screen texts. The pager and shelf tests host their
 * views in a bare FragmentActivity built by Robolectric.
 */
package ru.velvovex.android.presentation.common

import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.adapter.ViewPagerAdapter
import ru.velvovex.android.presentation.common.extension.formatRating
import ru.velvovex.android.presentation.common.extension.getCurrentMoneySymbol
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component.ShelfLevelComponent
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PresentationRulesTest {

    /** Prices group thousands with a space and take the country's currency; no amount shows as a dash; ratings use a comma. */
    @Test
    fun pricesRatingsAndDatesAreFormattedAsTheScreensShowThem() {
        val rouble = getCurrentMoneySymbol("ru")
        // Thousands are grouped with a space and the fraction keeps a point: 1234.5 gives 1 234.5
        // followed by the symbol.
        assertEquals("1 234.5 $rouble", 1234.5f.toMoneyString(rouble))
        assertEquals("12 990 $rouble", 12990.toMoneyString(rouble))
        // With displayZero false, zero shows as a dash before the symbol.
        assertEquals("- $rouble", 0f.toMoneyString(rouble, displayZero = false))
        // Another country code must yield another symbol.
        assertTrue(getCurrentMoneySymbol("kz") != rouble)
        assertEquals("4,5", formatRating(4.5f))
        // A null rating gives 0.
        assertEquals("0", formatRating(null))
        assertEquals("31.01.2024", "2024-01-31".toDateFormat(isoWithTime = false))
        // Input not in ISO form gives an empty string, not an exception.
        assertEquals("", "31/01/2024".toDateFormat(isoWithTime = false))
    }

    /** Back in a tab goes to the tab's previous screen; tapping the selected tab again returns its flow to the start. */
    @Test
    fun backAndTabReselectWalkTheTabFlow() {
        val activity = AppLauncher.start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomBar)
        bar.selectedItemId = R.id.bottomBarCategories
        AppLauncher.idle(10) { "Аксессуары" in AppLauncher.texts(activity) }
        AppLauncher.tap(activity.window.decorView, "Обувь")
        AppLauncher.idle(10) { "Кроссовки" in AppLauncher.texts(activity) }
        // Opening a category replaces the top-level list, so its names must be gone.
        assertFalse("Аксессуары" in AppLauncher.texts(activity))

        // Back pops the tab's stack, so the top-level list must return.
        @Suppress("DEPRECATION") activity.onBackPressed()
        AppLauncher.idle(5) { "Аксессуары" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "Аксессуары" in AppLauncher.texts(activity))

        AppLauncher.tap(activity.window.decorView, "Обувь")
        AppLauncher.idle(10) { "Кроссовки" in AppLauncher.texts(activity) }
        // One more idle second before reselecting, so the nested screen has settled.
        AppLauncher.idle(1)
        // Setting the item that is already selected counts as a reselect, and that must reset the
        // tab's flow to its first screen.
        bar.selectedItemId = R.id.bottomBarCategories
        AppLauncher.idle(5) { "Аксессуары" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "Аксессуары" in AppLauncher.texts(activity))
    }

    /** A pager page made again after scrolling far away is a new fragment, which loads its content again. */
    @Test
    fun pagerPageLoadsAgainAfterScrollingFarAway() {
        // A bare FragmentActivity hosts the pager, so none of the app's navigation is involved.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = PagerHost()
        // commitNow, so the host's view exists before requireView.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val pager = host.requireView() as ViewPager2
        // Walks to page 5 and back to 0 one page at a time, idling a second on each, so page 0 has
        // been far away before it returns.
        for (page in (1..5) + (4 downTo 0)) { pager.currentItem = page; AppLauncher.idle(1) }
        // Seeing page 0 means the new fragment's model ran its launch and set the text.
        assertTrue(AppLauncher.texts(pager).toString(), "page 0" in AppLauncher.texts(pager))
    }

    /** A shelf level made active and then inactive no longer shows its highlight or blinks. */
    @Test
    fun deactivatedShelfLevelStopsItsHighlight() {
        val level = ShelfLevelComponent(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // Switched on and then off, so the off path must undo what the on path started.
        level.isActive(true)
        level.isActive(false)
        val highlight = level.findViewById<View>(R.id.shelfNameActiveLayout)
        assertEquals(View.GONE, highlight.visibility)
        // A null animation means no animation is left attached to the highlight or the name.
        assertNull(highlight.animation)
        assertNull(level.findViewById<View>(R.id.shelfName).animation)
    }

    class PagerHost : Fragment() {
        /**
         * Six pages, each with its number in its arguments, owned by the host fragment.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            ViewPager2(inflater.context).apply { adapter = ViewPagerAdapter(this@PagerHost, (0..5).map { Page().apply { arguments = bundleOf("n" to it) } }) }
    }

    /** A page whose text its view model loads. */
    class Page : Fragment() {
        /**
         * An empty model whose only role is to give the page a viewModelScope.
         */
        class Model : ViewModel()
        private val model by viewModels<Model>()
        /**
         * The text is set from a coroutine on the model's scope, so the TextView stays empty until
         * that coroutine runs.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            TextView(inflater.context).also { v -> model.viewModelScope.launch { v.text = "page ${requireArguments().getInt("n")}" } }
    }
}
