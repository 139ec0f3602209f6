/*
 * Signs in with two products in the basket and drives its rows: a delete confirmed in the sheet,
 * then an unselect, each checked in the backend cart, the to-pay sum and the checkout button.
 */
package ru.velvovex.android.presentation.basket

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.screens.basket_v2.BasketV2Fragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BasketItemsJobTest {

    /** Job 23: a row's delete (confirmed in the sheet) and its unselect reach the basket; totals and checkout follow. */
    @Test
    fun deleteAndUnselectRows() {
        val activity = AppLauncher.start()
        val acc = signIn("79035550231", "1100106" to "29", "1100109" to "26")
        val cart = AppTestRunner.backend.owner(acc.id).cart
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        val fm = activity.supportFragmentManager
        // Finds the shown basket again on every call, so each read after a tap sees the current
        // view.
        val basket = { shown<BasketV2Fragment>(fm)!!.requireView() }
        waitFor(10, "Сандалии детские") { shown<BasketV2Fragment>(fm) }
        AppLauncher.tap(row(basket().findViewById<RecyclerView>(R.id.basketList), "Сандалии детские")!!.findViewById<View>(R.id.removeBasketItem))
        // The confirm button lives in the sheet, not in the basket, so it is looked up through the
        // fragment manager.
        AppLauncher.idle(5) { viewIn(fm, R.id.deleteBasketItemAccept) != null }
        AppLauncher.tap(viewIn(fm, R.id.deleteBasketItemAccept)!!)
        AppLauncher.idle(5) { "Сандалии детские" !in AppLauncher.texts(basket()) }
        assertEquals(listOf("1100106"), cart.items.map { it.articul })
        // Only 1100106 is left, so the to-pay sum is that item's price alone.
        assertEquals("1 499 ₽", basket().findViewById<TextView>(R.id.toPaySum).text.toString())

        AppLauncher.tap(row(basket().findViewById<RecyclerView>(R.id.basketList), "Сапоги резиновые детские")!!.findViewById<View>(R.id.selectProductBasketV2))
        // The wait needs both the backend flag and the rendered 0 ₽, since the cart and the view
        // update separately.
        AppLauncher.idle(5) { !cart.items.single().chosen && "0 ₽" in AppLauncher.texts(basket()) }
        assertFalse(cart.items.single().chosen)
        assertEquals("0 ₽", basket().findViewById<TextView>(R.id.toPaySum).text.toString())
        assertFalse(basket().findViewById<View>(R.id.checkoutOrder).isEnabled)
    }
}
