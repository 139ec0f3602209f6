/*
 * Checks the client's order screens against an order put straight into the backend rather than
 * placed through the basket screens. The shared open helper starts the app, signs the phone in
 * with one basket line, places the order at the backend and delivers a link built from the new
 * order id. Each test then reads screen texts. The cancel test also reads the order back through
 * orders(phone) and checks the request log.
 */
package ru.velvovex.android.presentation.basket

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.StoryOrderInfoV2Fragment
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.goods_list.StoryOrderInfoGoodsV2Fragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OrdersJobTest {

    /** A signed-in client with one placed order opens the app's [link] (a tapped link reaches the running AppActivity). */
    private fun open(phone: String, link: (String) -> String): Pair<AppActivity, String> {
        // The app is started first, so the link reaches a running activity through onNewIntent.
        val activity = AppLauncher.start()
        val id = placeOrder(signIn(phone, "1100103" to "41"))
        newIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("kari://app/" + link(id))))
        // Both the order list and the order page show the order title, so this wait serves either
        // link.
        AppLauncher.idle(8) { "Заказ № $id" in AppLauncher.texts(activity) }
        return activity to id
    }

    /** Job 28: the orders link lists the client's order with its sum and status. */
    @Test
    fun ordersLinkListsTheOrder() {
        val (activity, id) = open("79035550281") { "showOrders" }
        val texts = AppLauncher.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Заказ № $id", "Заказ принят", "Магазин в ТЦ Северный", "3 299 ₽")))
    }

    /** Job 29: the order link shows the order; cancel, with a comment typed in the dialog and confirmed, reaches the stand-in. */
    @Test
    fun orderLinkShowsTheOrderAndCancels() {
        val (activity, id) = open("79035550291") { "showOrder?orderId=$it" }
        val fm = activity.supportFragmentManager
        // Texts are read from the order fragment's own view once its total label appears, so text
        // from other fragments cannot satisfy the check.
        val texts = waitFor(5, "Итого") { shown<StoryOrderInfoV2Fragment>(fm) }!!.let { AppLauncher.texts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Заказ № $id", "Наличными при получении", "Итого", "3 299 ₽")))
        AppLauncher.tap(shown<StoryOrderInfoV2Fragment>(fm)!!.requireView().findViewById<View>(R.id.storyOrderCancel))
        AppLauncher.idle(4) { viewIn(fm, R.id.cancelStoryOrderConfirm) != null }
        val comment = viewIn(fm, R.id.edCancelStoryComment) as EditText
        AppLauncher.tap(comment)
        comment.setText("Передумал")
        AppLauncher.tap(viewIn(fm, R.id.cancelStoryOrderConfirm)!!)
        // single() fails unless the phone has exactly one order; the cancel is awaited by polling
        // the stored status, not the screen.
        AppLauncher.idle(6) { orders("79035550291").single().get("status").asString == "U" }
        assertEquals("U", orders("79035550291").single().get("status").asString)
        // The comment typed in the dialog is what the backend keeps as canceledCode.
        assertEquals("Передумал", orders("79035550291").single().get("canceledCode").asString)
        assertTrue(AppTestRunner.backend.requests.any { it.startsWith("POST /mobile/v1/client/order/cancel") && id in it })
    }

    /** Job 29: the order's goods list shows an undiscounted item's price once, with no struck-through old price. */
    @Test
    fun orderGoodsShowNoOldPriceWithoutDiscount() {
        val (activity, _) = open("79035550301") { "showOrder?orderId=$it" }
        val fm = activity.supportFragmentManager
        waitFor(5, "Итого") { shown<StoryOrderInfoV2Fragment>(fm) }
        // Whichever of the two goods buttons is shown gets tapped; viewIn returns only shown
        // views.
        AppLauncher.tap(viewIn(fm, R.id.toSeeDetailGoodsStatuses) ?: viewIn(fm, R.id.availableToSeeDetailGoodsStatuses)!!)
        val oldPrice = { shown<StoryOrderInfoGoodsV2Fragment>(fm)?.view?.findViewById<View>(R.id.storyOrderProductOldPrice) }
        AppLauncher.idle(5) { oldPrice() != null }
        // GONE rather than INVISIBLE, so the old price takes no room in the row.
        assertEquals(View.GONE, oldPrice()!!.visibility)
    }
}
