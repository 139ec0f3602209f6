package ru.velvovex.android.presentation.common

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.screens.catalog.bottom_sheets.ProductFeedbackBottomSheet
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.radiobuttons.RadioFilterBottomSheet
import ru.velvovex.android.presentation.screens.geoservice.search.find_user_address.GeoserviceUserAddressSearchFragment
import ru.velvovex.android.presentation.screens.main.controllers.banners.bottom_sheet.AdvertisingBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.store_info.LastPairStoreInfoBottomSheet
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SheetRecreationTest {

    /**
     * The feedback, radio filter, address search, advertising and last-pair store sheets, built as their callers build
     * them, outlive a rotation: the app runs on, and each sheet is either restored working or closed.
     */
    @Test
    fun feedbackRadioFilterAddressSearchAdvertisingAndLastPairStoreSheetsSurviveRecreation() {
        val radio = CatalogResponseFilters.RadioData().apply { add(CatalogResponseFilters.RadioItem(3, "new", "Новинки")) }
        val filter = FilterMenuItem(CatalogResponseFilters.FilterItem("sort", "Показать", CatalogResponseFilters.FilterItemTypes.RADIO, radio))
        val store = Product.LastPairStoreInfo("1001", "s1", null, false, "Кари на Тверской", Product.ParamsLastPairStoreInfo(
            "Москва, Тверская, 1", false, false, false, false, "", emptyList(), "", "", "", "", "Тверская, 1",
            listOf(Timetable.Item(1, "10:00", "22:00"))), null)
        val product = Gson().fromJson("""{"articul":"10101010","media":{"preview":"","photo":[],"video":[]}}""", Product::class.java)
        val failures = listOfNotNull(
            // an empty list: the sheet loads the goods to review itself (with a list, ViewPager2 refuses this layout's wrap_content pages)
            recreatedWith(ProductFeedbackBottomSheet.getTAG(), "Напомнить позже") {
                ProductFeedbackBottomSheet(emptyList(), (RuntimeEnvironment.getApplication() as App).kodein.direct.instance())
            },
            recreatedWith(RadioFilterBottomSheet.TAG, "Новинки") { RadioFilterBottomSheet(filter) {} },
            recreatedWith("GeoserviceUserAddressSearchFragment", "Свой адрес") {
                GeoserviceUserAddressSearchFragment("7700000000000", null, "Свой адрес", "Куда привезти заказ")
            },
            recreatedWith("SimpleLayoutBottomSheet", "ООО Партнёр") { AdvertisingBottomSheet(AdvertisingPartner("ООО Партнёр", "2Vtzqx")) },
            recreatedWith(LastPairStoreInfoBottomSheet.TAG, "Кари на Тверской") { LastPairStoreInfoBottomSheet(store, null, product) {} },
        )
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Starts the app, shows [sheet] under [tag] and recreates the activity as a rotation does. Null when the app ran on
     * and the restored sheet is closed or shows [text] again; else what went wrong.
     */
    private fun recreatedWith(tag: String, text: String, sheet: () -> DialogFragment): String? {
        val activity = AppLauncher.start()
        sheet().show(activity.supportFragmentManager, tag)
        AppLauncher.idle(3) { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { text in AppLauncher.texts(it) } == true }
        if (activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { text in AppLauncher.texts(it) } != true) return "$tag: \"$text\" not shown"
        return try {
            activity.recreate()
            AppLauncher.idle(3)
            check(AppLauncher.top() !== activity) { "the activity was not recreated" }
            val restored = (AppLauncher.top() as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)
            if (restored == null || restored.view?.let { text in AppLauncher.texts(it) } == true) null
            else "$tag: restored without \"$text\", shows ${restored.view?.let { AppLauncher.texts(it) }}"
        } catch (e: Throwable) {
            "$tag: $e"
        }
    }
}
