/*
 * Checks the back-in-stock and price-drop subscriptions started from product cards. Under the
 * backend's lock, the test marks one product's empty size as sold out and adds both products to
 * the signed-in account's favourites with both alerts off. subscribe opens each card, taps the
 * given button, types an email into whichever subscription sheet appears, and waits until a new
 * subscription is recorded and the sheet is gone. Then the new subscriptions, and each favourite's
 * chosen size and alert flags, are compared with expected strings.
 */
package ru.velvovex.android.presentation.product

import android.view.View
import android.widget.TextView
import com.rees46.sdk.REES46
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.basket.signIn
import ru.velvovex.android.presentation.basket.waitFor
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.product.detail.ProductDetailFragment
import ru.velvovex.android.presentation.screens.product.detail.subscribes.SubscribeForBackInStoreBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.subscribes.SubscribeForPriceDropBottomSheet
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickOrderAndAlertsJobTest {

    /**
     * Job 19: on a favourite's card, a sold-out product (one without sizes: a sold-out product's sizes can't be tapped
     * in the sheet) offers the back-in-stock alert and one on sale the price-drop alert; each reaches the favourites
     * route and the REES46 stand-in with the typed email.
     */
    @Test
    fun backInStockAndPriceDropAlertsAreSubscribed() {
        val activity = AppLauncher.start()
        val acc = signIn("79005551919")
        val b = AppTestRunner.backend
        // Merging with plus adds to any count already there. The finally block subtracts the same
        // amounts, so an earlier count of 2 goes to 8 and back to 2.
        val soldOut = mapOf("1100110/EMPTY_SIZE" to 6)
        // The edits run while holding the backend's monitor, so other code that synchronizes on it
        // sees them all at once.
        synchronized(b) {
            soldOut.forEach { (k, n) -> b.sold.merge(k, n, Int::plus) }
            // favourites without alerts, made as the stand-in's own JSON (its Gson classes are not the sandbox's)
            val parse = b.javaClass.classLoader.loadClass("com.google.gson.JsonParser").getMethod("parseString", String::class.java)
            // The unchecked cast lets parsed elements be appended to the list the backend serves.
            @Suppress("UNCHECKED_CAST") val favs = b.owner(acc.id).favorites as MutableList<Any>
            for (a in listOf("1100110", "1100103")) favs += parse.invoke(null, """{"articul":"$a","uuid":"fv-$a-r2b","subscribeForPriceDrop":false,"subscribeForBackInStore":false}""")!!
        }
        // Taken before both subscriptions, so the drop below keeps exactly the two made here.
        val sent = REES46.subscriptions.size
        // The finally block restores the sold counts even when a subscription step fails.
        try {
            subscribe(activity, "1100110", "Сумка женская через плечо", R.id.receiptOfGoodsDisable)
            subscribe(activity, "1100103", "Кроссовки беговые мужские", R.id.priceReductionDisable)
        } finally {
            synchronized(b) { soldOut.forEach { (k, n) -> b.sold.merge(k, -n, Int::plus) } }
        }
        // The price-drop entry has no size, so its size part prints as null.
        assertEquals(listOf("back_in_stock/1100110/EMPTY_SIZE/run@mail.ru", "price_drop/1100103/null/run@mail.ru"),
            REES46.subscriptions.drop(sent).map { "${it["type"]}/${it["item_id"]}/${it.opt("size")}/${it["email"]}" })
        // Each favourite is reparsed with the test's Gson and reduced to articul, chosenSize and
        // both flags joined by slashes. A missing field becomes empty, which is why the price-drop
        // favourite shows two slashes in a row.
        val favs = { (b.owner(acc.id).favorites as List<Any>).map { com.google.gson.JsonParser.parseString(it.toString()).asJsonObject }
            .map { f -> listOf("articul", "chosenSize", "subscribeForBackInStore", "subscribeForPriceDrop").joinToString("/") { f[it]?.toString().orEmpty() } } }
        val expected = listOf("\"1100110\"/\"EMPTY_SIZE\"/true/false", "\"1100103\"//false/true")
        // The favourites may update after the subscriptions are recorded, hence the wait.
        AppLauncher.idle(10) { favs() == expected }
        assertEquals(expected, favs())
    }

    private fun subscribe(activity: AppActivity, articul: String, title: String, button: Int) {
        activity.launchDeepLink(cardLink(articul))
        val card = waitFor(15, title) { shown<ProductDetailFragment>(activity.supportFragmentManager) }!!
        AppLauncher.tap(card.findViewById<View>(button))
        // The tapped button decides which sheet opens, so either kind is accepted. The lambda
        // returns null once the sheet closes.
        val find = { shown<SubscribeForBackInStoreBottomSheet>(activity.supportFragmentManager) ?: shown<SubscribeForPriceDropBottomSheet>(activity.supportFragmentManager) }
        AppLauncher.idle(5) { find()?.view != null }
        val sheet = checkNotNull(find()?.view) { AppLauncher.texts(activity).toString() }
        sheet.findViewById<TextView>(R.id.email).text = "run@mail.ru"
        val before = REES46.subscriptions.size
        assertTrue(sheet.findViewById<View>(R.id.toSubscribe).isEnabled)
        AppLauncher.tap(sheet.findViewById<View>(R.id.toSubscribe))
        // Waiting for the sheet to close as well keeps the next card's lookup from finding this
        // sheet.
        AppLauncher.idle(10) { REES46.subscriptions.size > before && find() == null }
    }
}
