/*
 * Opens the stores map through a link carrying a store id and follows that store's sheet. The
 * store's address appears, and the like button adds the id to the signed-in account's favourite
 * stores at the backend. The route button starts a chooser whose initial intents include a car
 * route to the store. A map tap at another point shows a different store's address. Each step
 * idles on a condition before asserting, so the asserts run against finished async work.
 */
package ru.velvovex.android.presentation.content

import android.content.Intent
import android.view.View
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoresJobTest {

    /** Job 45: the store link opens the map with that store's sheet; like, route chooser and a tap on another placemark. */
    @Test
    fun storeLinkShowsStoreThenLikeRouteAndMapTap() {
        val activity = AppLauncher.start()
        val acc = Steps.signIn("79035550451")
        Steps.open(activity, "/storesMap?iStoreId=101")
        val root = activity.window.decorView
        // The wait ends when the address appears, or after 10 seconds.
        AppLauncher.idle(10) { "Москва, ул. Дмитровское шоссе, 89" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "Москва, ул. Дмитровское шоссе, 89" in AppLauncher.texts(activity))

        AppLauncher.tap(activity.findViewById<View>(R.id.isSelected))
        AppLauncher.idle(5) { "101" in acc.favoriteStores }
        // Comparing with a one-item list also checks that the like was stored once.
        assertEquals(listOf("101"), acc.favoriteStores)

        AppLauncher.tap(activity.findViewById<View>(R.id.scheduleStoreBuildRoute))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableArrayExtra is deprecated on newer APIs; its elements are cast
        // to Intent one by one.
        @Suppress("DEPRECATION")
        val offered = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { (it as Intent).data?.toString() }
        assertTrue(offered.toString(), "dgis://2gis.ru/routeSearch/rsType/car/to/37.5453,55.8721" in offered)

        AppLauncher.idle(2)
        // Point takes latitude first, while the route URL above lists longitude first.
        root.findViewById<MapView>(R.id.storeMapView).map.tap(Point(55.7640, 37.6060))
        AppLauncher.idle(5) { "Москва, ул. Тверская, 12" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "Москва, ул. Тверская, 12" in AppLauncher.texts(activity))
    }
}
