package ru.velvovex.android.presentation.basket

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.screens.base.BasicMapFragment
import ru.velvovex.android.presentation.screens.basic_store.BasicStoresBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_v2.BasketV2Fragment
import ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.ParcelOfficesMapFragment
import ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.SelectedBasicStoreBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.PickupPointsMapFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeliveryJobTest {

    /** Job 24: store pickup chosen in the methods sheet, a store picked on the pickup map; the basket shows it and the stand-in holds it. */
    @Test
    fun pickupInAStoreChosenFromTheMap() {
        val activity = AppLauncher.start()
        val acc = signIn("79035550241", "1100108" to "43")
        val cart = AppTestRunner.backend.owner(acc.id).cart
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        val fm = activity.supportFragmentManager
        val basket = waitFor(10, "Туфли мужские классические") { shown<BasketV2Fragment>(fm) }!!
        // checkout with no method chosen asks for one first
        AppLauncher.tap(basket.findViewById<View>(R.id.checkoutOrder))
        AppLauncher.idle(5) { viewIn(fm, R.id.shopDeliveryButton) != null }
        AppLauncher.tap(viewIn(fm, R.id.shopDeliveryButton)!!)
        // the pickup map opens with the stores of the city that hold the shoes
        AppLauncher.idle(8) { shown<PickupPointsMapFragment>(fm) != null && "Магазин в ТЦ Северный" in AppLauncher.texts(activity) }
        assertEquals("s", cart.method)
        AppLauncher.idle(2)
        AppLauncher.tap(activity.window.decorView, "Магазин в ТЦ Северный")
        AppLauncher.idle(3) { viewIn(fm, R.id.selectedPickupPointConfirm) != null }
        AppLauncher.idle(1)  // the sheet slides up 200 ms after it is attached
        AppLauncher.tap(viewIn(fm, R.id.selectedPickupPointConfirm)!!)
        val texts = waitFor(8, "Магазин в ТЦ Северный") { shown<BasketV2Fragment>(fm) }!!.let { AppLauncher.texts(it) }
        assertTrue(texts.toString(), "Самовывоз из магазина" in texts && "Магазин в ТЦ Северный" in texts)
        assertEquals("101" to listOf("101"), cart.store to cart.items.map { it.store })
    }

    /** Job 24: on the pickup map a store's placemark shows how many of the basket's items that store holds. */
    @Test
    fun pickupMapPlacemarkShowsTheStoresItemCount() {
        val activity = AppLauncher.start()
        signIn("79035550244", "1100108" to "43", "1100109" to "27")
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        val fm = activity.supportFragmentManager
        AppLauncher.tap(waitFor(10, "Туфли мужские классические") { shown<BasketV2Fragment>(fm) }!!.findViewById<View>(R.id.selectShipmentType))
        AppLauncher.idle(5) { viewIn(fm, R.id.shopDeliveryButton) != null }
        AppLauncher.tap(viewIn(fm, R.id.shopDeliveryButton)!!)
        AppLauncher.idle(8) { shown<PickupPointsMapFragment>(fm) != null && "Магазин в ТЦ Северный" in AppLauncher.texts(activity) }
        // the placemarks the map holds, and the view each shows (MapKit, and so its stand-in, has no getter for either)
        val placemarks = BasicMapFragment::class.java.getDeclaredField("placemarkMapObjects").apply { isAccessible = true }.get(shown<PickupPointsMapFragment>(fm)) as List<*>
        val north = placemarks.map { it as PlacemarkMapObject }.single { abs(it.geometry.latitude - 55.8721) < 1e-4 } // store 101 holds both shoes
        val view = (PlacemarkMapObject::class.java.getDeclaredField("view").apply { isAccessible = true }.get(north) as ViewProvider).view
        assertEquals("2", view.findViewById<TextView>(R.id.storePlacemarkText).text.toString())
    }

    /** Job 24: parcel-office delivery chosen in the methods sheet opens the parcel-office map; its list control opens the office list again. */
    @Test
    fun parcelOfficeListOpensFromTheMap() {
        val activity = AppLauncher.start()
        signIn("79035550243", "1100108" to "43")
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        val fm = activity.supportFragmentManager
        AppLauncher.tap(waitFor(10, "Туфли мужские классические") { shown<BasketV2Fragment>(fm) }!!.findViewById<View>(R.id.selectShipmentType))
        AppLauncher.idle(5) { viewIn(fm, R.id.selfpickupDeliveryButton) != null }
        AppLauncher.tap(viewIn(fm, R.id.selfpickupDeliveryButton)!!)
        val office = "Москва, ул. Новослободская, 20"
        AppLauncher.idle(8) { shown<ParcelOfficesMapFragment>(fm) != null && office in AppLauncher.texts(activity) }
        AppLauncher.idle(2)
        // an office picked from the list shows its sheet; the list control brings the list back
        AppLauncher.tap(activity.window.decorView, office)
        AppLauncher.idle(3) { shown<SelectedBasicStoreBottomSheetFragment>(fm) != null }
        checkNotNull(shown<SelectedBasicStoreBottomSheetFragment>(fm)) { AppLauncher.texts(activity).toString() }
        AppLauncher.tap(viewIn(fm, R.id.parcelOfficesMapOpenList)!!)
        AppLauncher.idle(3) { shown<BasicStoresBottomSheetFragment>(fm) != null }
        assertTrue(AppLauncher.texts(activity).toString(), shown<BasicStoresBottomSheetFragment>(fm) != null && shown<SelectedBasicStoreBottomSheetFragment>(fm) == null)
    }

    /** Rules: courier asks for an address at once; the address typed as the suggestion gives it reaches the basket, with the courier price in the sum. */
    @Test
    fun courierToATypedAddress() {
        val activity = AppLauncher.start()
        val cart = AppTestRunner.backend.owner(signIn("79035550242", "1100109" to "27").id).cart
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        val fm = activity.supportFragmentManager
        AppLauncher.tap(waitFor(10, "Сандалии детские") { shown<BasketV2Fragment>(fm) }!!.findViewById<View>(R.id.selectShipmentType))
        AppLauncher.idle(5) { viewIn(fm, R.id.courierDeliveryButton) != null }
        AppLauncher.tap(viewIn(fm, R.id.courierDeliveryButton)!!)
        AppLauncher.idle(5) { viewIn(fm, R.id.postAddress) != null }
        (viewIn(fm, R.id.postAddress) as EditText).setText("г Москва, Ленина, д 5")
        AppLauncher.tap(viewIn(fm, R.id.postAddress)!!.rootView.findViewById<View>(R.id.confirmAddress))
        val basket = waitFor(8, "г Москва, Ленина, д 5") { shown<BasketV2Fragment>(fm) }!!
        val put = AppTestRunner.backend.requests.last { it.startsWith("PUT /mobile/v3/client/basket/delivery/post-address") }
        assertTrue(put, "e" == cart.method && "\"street\":\"Ленина\"" in put && "\"house\":\"5\"" in put)
        assertEquals("1 298 ₽", basket.findViewById<TextView>(R.id.toPaySum).text.toString()) // 999 + 299 for the courier
    }
}
