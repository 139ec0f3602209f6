/*
 * Covers the brand directory from two sides. One is the screens, reached from the home feed's
 * brands block. The other is BrandsPagingSource, called directly with the app's own
 * CatalogApiService. The screen tests get the list from brandsList and count only brand rows with
 * cards. They judge what happened by the backend's request log, noting its size before an action
 * and looking at the lines added after it.
 */
package ru.velvovex.android.presentation.catalog

import androidx.appcompat.widget.SearchView
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.domain.usecases.brands.BrandsPagingSource
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.brands.BrandsFragment
import ru.velvovex.android.presentation.screens.brands.list.PagingBrandsAdapter
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BrandsJobTest {

    /**
     * A getter, so each use reads the log as it is at that moment.
     */
    private val requests get() = AppTestRunner.backend.requests

    /** The brand directory, opened by the title of the home brands block. */
    private fun brandsList(activity: AppActivity): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.rvMain)
        AppLauncher.idle(10) { "Хиты продаж" in AppLauncher.texts(rv) }
        // Scrolling to the last item lays out the end of the feed, where the brands title is then
        // awaited and tapped.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        AppLauncher.idle(3) { "Бренды" in AppLauncher.texts(rv) }
        AppLauncher.tap(rv, "Бренды")
        val fm = activity.supportFragmentManager
        // Waits for at least five laid-out rows in the directory list, not just for the fragment,
        // before handing the list back.
        AppLauncher.idle(10) { shown(fm, BrandsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.brandsItems)?.let { it.childCount >= 5 } == true }
        return shown(fm, BrandsFragment::class.java)!!.requireView().findViewById(R.id.brandsItems)
    }

    /**
     * Only rows bound by PagingBrandsAdapter.ViewHolder count, so rows of any other view type are
     * left out; only laid-out children are seen.
     */
    private fun cards(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is PagingBrandsAdapter.ViewHolder }

    /** Job 10 (and 4): the home brands block title opens the backend's brand directory; a brand card opens its catalog. */
    @Test
    fun homeBrandsBlockOpensTheBrandDirectory() {
        val cards = cards(brandsList(AppLauncher.start()))
        assertEquals(5, cards.size)
        val before = requests.size
        AppLauncher.tap(cards[0])
        AppLauncher.idle(10) { requests.drop(before).any { it.startsWith("POST /mobile/v2/catalog") } }
        assertTrue(requests.drop(before).toString(), requests.drop(before).any { it.startsWith("POST /mobile/v2/catalog") && "Kerrow" in it })
    }

    /** Job 10: a search that matches no brand ends with an empty list, in one request (its one empty page is the last). */
    @Test
    fun brandSearchWithNoMatchEndsWithAnEmptyList() {
        val list = brandsList(AppLauncher.start())
        list.rootView.findViewById<SearchView>(R.id.searchView).setQuery("zzz", false)
        val asked = { requests.count { it.startsWith("GET /mobile/v1/catalog/brands") && "name=zzz" in it } }
        AppLauncher.idle(10) { asked() > 0 && cards(list).isEmpty() }
        // The extra three seconds give any further page request time to appear, so a count of one
        // shows that paging stopped after the empty page.
        AppLauncher.idle(3)
        assertEquals(1, asked())
        assertEquals(0, cards(list).size)
    }

    /** Job 10: a brand tapped while a typed search is still pending opens its catalog; the late search does not crash the hidden list. */
    @Test
    fun brandTappedDuringATypedSearchOpensItsCatalog() {
        val list = brandsList(AppLauncher.start())
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Throwables reported to the test thread's handler are collected instead, and the original
        // handler is put back in finally even if the body throws.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val before = requests.size
            list.rootView.findViewById<SearchView>(R.id.searchView).setQuery("Ker", false)
            // The card is tapped at once, before the typed search has answered, so its result
            // lands after the list is hidden.
            AppLauncher.tap(cards(list)[0])
            AppLauncher.idle(10) { requests.drop(before).any { it.startsWith("POST /mobile/v2/catalog") } }
            AppLauncher.idle(2)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertTrue(crashes.toString(), crashes.isEmpty())
    }

    /** Paging: each page asks for the next until the backend's last page; a name narrows the list. */
    @Test
    fun brandPagesFollowUntilTheLast() = runBlocking {
        AppLauncher.start()
        val service = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<CatalogApiService>()
        val source = BrandsPagingSource(service)
        // A refresh with no key and a load size of two fetches the first page; a nextKey of 2
        // shows that keys are page numbers starting after the first page.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Kerrow", "Pelvado"), first.data.map { it.name })
        assertEquals(2, first.nextKey)
        // The key goes out unchanged as the page parameter (page=3&size=2), and a null nextKey
        // marks the end.
        val last = source.load(PagingSource.LoadParams.Append(3, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Velmora"), last.data.map { it.name })
        assertEquals(null, last.nextKey)
        assertTrue(requests.any { it.startsWith("GET /mobile/v1/catalog/brands?page=3&size=2") })
        // A lowercase fragment of the name still finds the one brand, so the name filter does not
        // depend on case.
        val named = BrandsPagingSource(service, "vel")
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Velmora"), named.data.map { it.name })
    }
}
