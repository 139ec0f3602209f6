package ru.velvovex.android.presentation.basket

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.result.OrderSuccessFragment
import ru.velvovex.android.presentation.screens.basket_v2.BasketV2Fragment
import ru.velvovex.android.presentation.screens.preorder.PreorderFragment
import ru.velvovex.android.presentation.screens.product.detail.sbp_payment.SBPPaymentFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CheckoutJobTest {
    private val backend = AppTestRunner.backend

    /**
     * Set inside order() and read by the tests after it returns.
     */
    private var caption = "" // the order button's caption when tapped

    /** A signed-in client with [articul] for pickup in store 101 taps checkout in the basket, picks [payment] and places the order. */
    private fun order(phone: String, articul: String, size: String, payment: String?): AppActivity {
        val activity = AppLauncher.start()
        val cart = backend.owner(signIn(phone, articul to size).id).cart
        // Set directly in the backend cart, so the basket opens with store pickup in 101 for every
        // item and the method screens are skipped.
        cart.method = "s"; cart.store = "101"; cart.items.forEach { it.store = "101" }
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        val fm = activity.supportFragmentManager
        AppLauncher.tap(waitFor(10, "Магазин в ТЦ Северный") { shown<BasketV2Fragment>(fm) }!!.findViewById<View>(R.id.checkoutOrder))
        val preorder = { waitFor(10, "При получении") { shown<PreorderFragment>(fm) }!! }
        // Null keeps the default payment "s", paid on receipt.
        if (payment != null) {
            AppLauncher.tap(preorder(), payment)
            // Waits until the backend's payment is no longer "s", then one more idle round so the
            // screen shows the change.
            AppLauncher.idle(5) { cart.payment != "s" }
            AppLauncher.idle(1)
        }
        // Read before the tap, because the preorder screen is gone afterwards.
        caption = preorder().findViewById<TextView>(R.id.proceedToCheckout).text.toString()
        AppLauncher.tap(preorder().findViewById<View>(R.id.proceedToCheckout))
        // The order counts as placed once the preorder screen has closed.
        AppLauncher.idle(8) { shown<PreorderFragment>(fm) == null }
        return activity
    }

    /** Jobs 25, 26: pay on receipt (booking in the store); the order is placed at the stand-in and the success screen shows. */
    @Test
    fun bookInStoreEndsOnTheSuccessScreen() {
        val activity = order("79035550251", "1100108", "44", null)
        val placed = orders("79035550251").single()
        // The total of 4499.0 comes from the single product in the cart.
        assertEquals(listOf("s", 4499.0), listOf(placed.get("paymentType").asString, placed.get("totalSum").asDouble))
        assertEquals("Забронировать в магазине", caption)
        assertTrue(shown<OrderSuccessFragment>(activity.supportFragmentManager) != null)
    }

    /** Job 26: SBP for a store pickup is paid first; the bank list shows the order and its sum, and a tapped bank opens the payment link. */
    @Test
    fun sbpListsTheBanks() {
        val activity = order("79035550253", "1100104", "36", "СБП")
        val texts = AppLauncher.texts(shown<SBPPaymentFragment>(activity.supportFragmentManager)!!.requireView())
        val placed = orders("79035550253").single()
        assertEquals("ALFABANK_SBP" to "Перейти к оплате", placed.get("paymentType").asString to caption)
        // The sum is shown with thousands grouped by a space and the ruble sign, as "2 999 ₽".
        assertTrue(texts.toString(), texts.containsAll(listOf("Первый банк", "Второй банк", "Заказ № ${placed.get("orderId").asString}", "2 999 ₽")))
        AppLauncher.tap(shown<SBPPaymentFragment>(activity.supportFragmentManager)!!.requireView(), "Первый банк")
        // The tapped bank must start an activity whose data is the order's payment URL.
        assertEquals(placed.get("paymentUrl").asString, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    /** Job 25: an order for pickup in a store shows its delivery date on the preorder as dd.MM. */
    @Test
    fun preorderShowsTheDeliveryDate() {
        val activity = AppLauncher.start()
        val cart = backend.owner(signIn("79035550255", "1100107" to "37").id).cart
        cart.method = "s"; cart.store = "101"; cart.items.forEach { it.store = "101" }
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        val fm = activity.supportFragmentManager
        AppLauncher.tap(waitFor(10, "Магазин в ТЦ Северный") { shown<BasketV2Fragment>(fm) }!!.findViewById<View>(R.id.checkoutOrder))
        // the stand-in's store pickup is the same day, in UTC
        val date = java.text.SimpleDateFormat("dd.MM").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date())
        val texts = AppLauncher.texts(waitFor(10, date) { shown<PreorderFragment>(fm) }!!)
        assertTrue(texts.toString(), date in texts)
    }
}
