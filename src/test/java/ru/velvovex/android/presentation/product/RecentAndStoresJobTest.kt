/*
 * Drives the running app under Robolectric through three user flows and checks both what the
 * screens show and what requests reached AppTestRunner's backend. Each test starts the app with
 * AppLauncher and waits with AppLauncher.idle until a condition holds. It then asserts the same
 * condition, with the activity's visible texts as the failure message. The card helper opens a
 * product by deep link and returns once the detail fragment shows the expected name; two tests
 * build on it. Request checks either drop the requests recorded before an action or match on path
 * and body, so calls made while screens load don't count.
 */
package ru.velvovex.android.presentation.product

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.row
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.content.Steps
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.StoresMapDeliveryFragment
import ru.velvovex.android.presentation.screens.product.detail.ProductDetailFragment
import ru.velvovex.android.presentation.screens.profile.favorite_stores.FavoriteStoresFragment
import ru.velvovex.android.presentation.screens.recenlty_products.RecentProductsHistoryFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/**
 * The fixed 360×640 dp xhdpi screen keeps layout-dependent checks, such as a store row lying below
 * the list's visible height, the same on every run.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentAndStoresJobTest {

    /**
     * Starts the app, opens the product card of articul through cardLink's deep link and waits,
     * with an idle budget of 15, until name is among the detail fragment's texts.
     */
    private fun card(articul: String, name: String) = AppLauncher.start().also { a ->
        a.launchDeepLink(cardLink(articul))
        // The ?.let … == true form keeps the wait false while the fragment or its view is still
        // null.
        AppLauncher.idle(15) { shown(a.supportFragmentManager, ProductDetailFragment::class.java)?.view?.let { name in AppLauncher.texts(it) } == true }
    }

    /** Job 14: a product seen on its card is listed by the recently-viewed link. */
    @Test
    fun viewedProductShowsInRecentlyViewed() {
        val name = "Кроссовки беговые мужские"
        val activity = card("1100103", name)
        // The history screen opens only after card has shown the product, so the product counts as
        // viewed.
        Steps.open(activity, "/RecentProductsHistory")
        // A lambda, so each call looks the fragment up again instead of holding one that may not
        // exist yet.
        val recent = { shown(activity.supportFragmentManager, RecentProductsHistoryFragment::class.java)?.view }
        AppLauncher.idle(15) { recent()?.let { name in AppLauncher.texts(it) } == true }
        assertTrue(AppLauncher.texts(activity).toString(), recent()?.let { name in AppLauncher.texts(it) } == true)
    }

    /** Job 17: "where to buy" asks for a size, then opens the map of the stores that hold it, with their stock. */
    @Test
    fun whereToBuyOpensTheStoresMap() {
        val activity = card("1100105", "Сапоги женские высокие")
        // card returned after this fragment showed the name, so it is expected to be present here.
        val card = shown(activity.supportFragmentManager, ProductDetailFragment::class.java)!!
        // Later checks use drop(before), so only requests sent after the tap are matched.
        val before = AppTestRunner.backend.requests.size
        AppLauncher.tap(card.requireView().findViewById<View>(R.id.whereToBuy))
        // The size sheet is looked up by tag in the card's child fragment manager, not the
        // activity's.
        AppLauncher.idle(3) { card.childFragmentManager.findFragmentByTag(ProductDetailFragment.CHOOSE_SIZE_TAG) != null }
        val sheet = card.childFragmentManager.findFragmentByTag(ProductDetailFragment.CHOOSE_SIZE_TAG)!!
        // Picks size 37 by its label; idle(1) lets the choice settle before the choose button is
        // tapped.
        AppLauncher.tap(sheet.requireView(), "37")
        AppLauncher.idle(1)
        AppLauncher.tap(sheet.requireView(), activity.getString(R.string.choose))
        // Returns an empty list while the map fragment is missing, so the in and containsAll
        // checks read false instead of throwing.
        val map = { shown(activity.supportFragmentManager, StoresMapDeliveryFragment::class.java)?.view?.let { AppLauncher.texts(it) }.orEmpty() }
        AppLauncher.idle(15) { "Москва, ул. Дмитровское шоссе, 89" in map() }
        assertTrue(AppLauncher.texts(activity).toString(), map().containsAll(listOf("Москва, ул. Дмитровское шоссе, 89", "Осталось: 2 шт.")))
        // the stores stand one under another: a row below the list's height is read scrolled to
        val view = shown(activity.supportFragmentManager, StoresMapDeliveryFragment::class.java)!!.requireView()
        assertTrue(row(view, "Москва, ул. Тверская, 12") != null)
        // The body must hold the articul and size 37 as adjacent JSON fields in this order, which
        // ties the stores request to the size picked in the sheet.
        assertTrue(AppTestRunner.backend.requests.drop(before).any { it.startsWith("POST /mobile/v1/goods/delivery") && "\"articul\":\"1100105\",\"size\":\"37\"" in it })
        // a store's row opens its sheet, which lists the store's hours
        AppLauncher.tap(row(view, "Москва, ул. Тверская, 12")!!)
        // The expected line is built from the app's own format string with the two times, so it
        // follows the string resource.
        val hours = activity.getString(R.string.schedule_store_working_hours, "09:00", "21:00")
        // Searched from the activity rather than from the map fragment's view.
        val listed = { activity.findViewById<View>(R.id.workTimeList)?.let { hours in AppLauncher.texts(it) } == true }
        AppLauncher.idle(5) { listed() }
        assertTrue(AppLauncher.texts(activity).toString(), listed())
    }

    /** Job 22: the profile's favourite stores list the liked store; its like removes it at the backend. */
    @Test
    fun favouriteStoresListAndUnlike() {
        val activity = AppLauncher.start()
        // signIn returns the backend's account record; adding store 101 to it puts the like on the
        // backend before the profile is opened.
        val acc = Steps.signIn("79035550522")
        acc.favoriteStores += "101"
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarProfile
        AppLauncher.idle(10) { activity.getString(R.string.favorite_stores) in AppLauncher.texts(activity) }
        AppLauncher.tap(activity.window.decorView, activity.getString(R.string.favorite_stores))
        val list = { shown(activity.supportFragmentManager, FavoriteStoresFragment::class.java)?.view }
        AppLauncher.idle(10) { list()?.let { "Москва, ул. Дмитровское шоссе, 89" in AppLauncher.texts(it) } == true }
        assertTrue(AppLauncher.texts(activity).toString(), list()?.let { "Москва, ул. Дмитровское шоссе, 89" in AppLauncher.texts(it) } == true)
        // Tapping isSelected on the listed store should empty acc.favoriteStores, which the test
        // reads straight from the backend account.
        AppLauncher.tap(list()!!.findViewById<View>(R.id.isSelected))
        AppLauncher.idle(5) { acc.favoriteStores.isEmpty() }
        // Comparing with an empty list also fails if a duplicate entry were left behind.
        assertEquals(emptyList<String>(), acc.favoriteStores)
    }
}
