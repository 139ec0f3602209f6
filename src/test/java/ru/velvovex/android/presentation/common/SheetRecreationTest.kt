/*
 * Robolectric tests that open bottom sheets and dialog fragments on the app's activity, recreate
 * the activity as a rotation would, and check that the app keeps running and each sheet either
 * comes back showing an expected text or is gone. The catalog, profile and help tests send every
 * sheet through recreatedWith, which collects one message per failing sheet instead of stopping at
 * the first. Those calls share the last recreated activity through the recreated field, so each
 * sheet is shown on the app the previous one left behind and the call order matters. The rotation
 * test instead chains shownThenRecreated on a signed-in activity and asserts after each sheet.
 * Models with many fields are built from short Gson JSON so that only the fields a sheet reads
 * need values.
 */
package ru.velvovex.android.presentation.common

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.data.retrofit.response.order_story.CouponGiftOrderV2
import ru.velvovex.android.data.retrofit.response.order_story.ExtraPrintStoryOrderV2
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.QuickPurchaseSize
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.common.extension.BarcodeGeneratorImpl
import ru.velvovex.android.presentation.content.Steps
import ru.velvovex.android.presentation.profile.signedInProfile
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.auth.authorization.phone.captcha_bottom_sheet.CaptchaBottomSheet
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.basket_v2.bottomsheets.select_address.SelectUserAddressBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.parcel_filter.ParcelOfficeMapFilterBottomSheet
import ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet.BonusCardBottomSheet
import ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.KariClubInfoFragment
import ru.velvovex.android.presentation.screens.bottomsheets.UniversalTitleDescriptionBottomSheet
import ru.velvovex.android.presentation.screens.catalog.bottom_sheets.ProductFeedbackBottomSheet
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.checkbox.CheckFilterBottomSheet
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.radiobuttons.RadioFilterBottomSheet
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.range.RangeFilterBottomSheet
import ru.velvovex.android.presentation.screens.geoservice.search.find_user_address.GeoserviceUserAddressSearchFragment
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.PaymentScheduleBottomSheet
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.SimpleLayoutBottomSheet
import ru.velvovex.android.presentation.screens.help.links_bottomsheet.LinkData
import ru.velvovex.android.presentation.screens.help.links_bottomsheet.LinkSelectBottomSheet
import ru.velvovex.android.presentation.screens.main.MainFragment
import ru.velvovex.android.presentation.screens.main.controllers.banners.bottom_sheet.AdvertisingBottomSheet
import ru.velvovex.android.presentation.screens.preorder.bottomsheets.ToWatchHereBottomSheet
import ru.velvovex.android.presentation.screens.preorder.components.ClientNameBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.LastPairBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.store_info.LastPairStoreInfoBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.print_price_tag.PrintersBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.subscribes.SubscribeForBackInStoreBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.subscribes.SubscribeForPriceDropBottomSheet
import ru.velvovex.android.presentation.screens.profile.addresses.edit_address.EditAddressBottomSheetFragment
import ru.velvovex.android.presentation.screens.profile.personal_coupons.GeneralCouponDescriptionInfoBottomSheetFragment
import ru.velvovex.android.presentation.screens.profile.personal_coupons.PersonalCouponDescriptionInfoBottomSheetFragment
import ru.velvovex.android.presentation.screens.profile.personal_info.bottomsheets.ChangeEmailBottomSheet
import ru.velvovex.android.presentation.screens.promotion.promotion_info.PromotionInfoDescriptionBottomSheet
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.NewQuestBottomSheet
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.complain_report.NewComplainReviewReportBottomSheet
import ru.velvovex.android.presentation.screens.story_orders_v2.StoryOrdersV2GiftInfoBottomSheet
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.discounts_and_presenters.DiscountsAndPresentersBottomSheet
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.order_barcode_bottom_sheet.OrderBarcodeBottomSheet
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.status_bottom_sheet.StatusBottomSheet
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/**
 * The fixed qualifiers give every run the same 360x640 dp xhdpi screen, so sheet layouts measure
 * and lay out the same way each time.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SheetRecreationTest {

    /**
     * The feedback, radio, check and range filter, address search and edit, advertising, last-pair and last-pair store
     * sheets, built as their callers build them, outlive a rotation: the app runs on, and each sheet is either restored
     * working or closed.
     */
    @Test
    fun catalogProductAndAddressSheetsSurviveRecreation() {
        // One radio item; its label "Новинки" is the text the radio sheet must show before and
        // after recreation.
        val radio = CatalogResponseFilters.RadioData().apply { add(CatalogResponseFilters.RadioItem(3, "new", "Новинки")) }
        // The filter title here is not checked; only the item label passed to recreatedWith below
        // is.
        val filter = FilterMenuItem(CatalogResponseFilters.FilterItem("sort", "Показать", CatalogResponseFilters.FilterItemTypes.RADIO, radio))
        // The store name is the text checked for the store sheet; the other params are blanks plus
        // one timetable row, enough for the sheet to bind.
        val store = Product.LastPairStoreInfo("1001", "s1", null, false, "Кари на Тверской", Product.ParamsLastPairStoreInfo(
            "Москва, Тверская, 1", false, false, false, false, "", emptyList(), "", "", "", "", "Тверская, 1",
            listOf(Timetable.Item(1, "10:00", "22:00"))), null)
        // Only articul and an empty media block come from JSON, which is all the store sheet is
        // given besides the store.
        val product = Gson().fromJson("""{"articul":"10101010","media":{"preview":"","photo":[],"video":[]}}""", Product::class.java)
        // One checkbox item; the filter title "Бренд", not the item, is the text checked for this
        // sheet.
        val check = CatalogResponseFilters.CheckData().apply { add(CatalogResponseFilters.CheckItem("kari", 5, "Kari", null)) }
        val checkFilter = FilterMenuItem(CatalogResponseFilters.FilterItem("brands", "Бренд", CatalogResponseFilters.FilterItemTypes.CHECKBOX, check))
        // A price range from 100 to 5000; the title "Цена" is the checked text.
        val rangeFilter = FilterMenuItem(CatalogResponseFilters.FilterItem("price", "Цена", CatalogResponseFilters.FilterItemTypes.RANGE,
            CatalogResponseFilters.RangeData(max = 5000, min = 100)))
        // The lastPair block sets discount 30, which the sheet shows as "-30%", the checked text;
        // 2000 with 30% off gives the 1400 set as priceWithDiscount.
        val pairProduct = Gson().fromJson("""{"articul":"10101010","media":{"preview":"","photo":[],"video":[]},"sizes":[],
            "lastPair":{"text":"","title":"","discount":30,"price":2000,"priceWithDiscount":1400,"sizes":[],"storeInfos":[]}}""",
            Product::class.java)
        // A profile with an id and no saved addresses, which is all the edit-address sheet gets
        // besides the address and the code.
        val profile = Gson().fromJson("""{"clientId":"c1","birthDate":"","addresses":[]}""", ProfileInfo::class.java)
        // listOfNotNull keeps only failure messages. Every call after the first reuses the
        // activity the previous one recreated, so a sheet that breaks the app also changes what
        // later sheets run on.
        val failures = listOfNotNull(
            recreatedWith(ProductFeedbackBottomSheet.getTAG(), "Напомнить позже") {
                // The second argument is taken from the app's Kodein container, its type inferred
                // from the constructor parameter.
                ProductFeedbackBottomSheet(listOf(ProductReviewInfo("10101010", "Кеды", "", DeliveryMethod.Type.COURIER, "Kari")),
                    (RuntimeEnvironment.getApplication() as App).kodein.direct.instance())
            },
            recreatedWith(RadioFilterBottomSheet.TAG, "Новинки") { RadioFilterBottomSheet(filter) {} },
            recreatedWith(CheckFilterBottomSheet.TAG, "Бренд") { CheckFilterBottomSheet(checkFilter) {} },
            recreatedWith(RangeFilterBottomSheet.TAG, "Цена") { RangeFilterBottomSheet(rangeFilter) {} },
            recreatedWith("GeoserviceUserAddressSearchFragment", "Свой адрес") {
                // The address search fragment is shown as a dialog under a plain string tag; the
                // title passed third is the text it must show.
                GeoserviceUserAddressSearchFragment("7700000000000", null, "Свой адрес", "Куда привезти заказ")
            },
            recreatedWith("SimpleLayoutBottomSheet", "ООО Партнёр") { AdvertisingBottomSheet(AdvertisingPartner("ООО Партнёр", "2Vtzqx")) },
            recreatedWith(LastPairStoreInfoBottomSheet.TAG, "Кари на Тверской") { LastPairStoreInfoBottomSheet(store, null, product) {} },
            recreatedWith(LastPairBottomSheet.TAG, "-30%") { LastPairBottomSheet(pairProduct, null) {} },
            recreatedWith(EditAddressBottomSheetFragment.TAG, "Изменить адрес") {
                // Only value is set on the address; its remaining fields keep their defaults.
                EditAddressBottomSheetFragment(ProfileAddress(value = "Москва, Тверская, 1"), "7700000000000", profile)
            },
        )
        // The message lists every failure on its own line, so one run reports all broken sheets at
        // once.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The activity that the last recreation left on top, on which the next sheet of the same test is shown. */
    private var recreated: FragmentActivity? = null

    /**
     * Shows [sheet] under [tag] on the app (started for the first sheet of a test) and recreates the activity as a
     * rotation does. Null when the app ran on and the restored sheet is closed or shows [text] again; else what went wrong.
     */
    private fun recreatedWith(tag: String, text: String, sheet: () -> DialogFragment): String? {
        // JUnit makes a new instance for each test method, so recreated is null at the start of
        // each test and its first sheet starts the app.
        val activity = recreated ?: AppLauncher.start()
        // show commits the transaction asynchronously, so the sheet exists only after the loopers
        // run in the idle that follows.
        sheet().show(activity.supportFragmentManager, tag)
        // Waits up to 3 seconds, the unit Steps passes to idle, stopping early once the sheet's
        // view contains the text.
        AppLauncher.idle(3) { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { text in AppLauncher.texts(it) } == true }
        // The condition is checked again because idle can return on timeout. A sheet that never
        // showed its text is reported here, before any recreation, so the failure is not blamed on
        // the rotation.
        if (activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { text in AppLauncher.texts(it) } != true) return "$tag: \"$text\" not shown"
        // Anything thrown while recreating or restoring, including a crash in a sheet's restore,
        // is turned into a message by the catch below.
        return try {
            activity.recreate()
            AppLauncher.idle(3)
            // If the top activity is still the old one, the recreation did not happen; check
            // throws, and the catch reports it.
            check(AppLauncher.top() !== activity) { "the activity was not recreated" }
            // Kept so the next sheet is shown on the live activity rather than on the destroyed
            // one.
            recreated = AppLauncher.top() as FragmentActivity
            val restored = recreated!!.supportFragmentManager.findFragmentByTag(tag)
            // A null restored fragment means the sheet closed itself, which passes. A restored
            // fragment passes only if its view holds the text, so one with no view fails: let
            // yields null, and null == true is false.
            if (restored == null || restored.view?.let { text in AppLauncher.texts(it) } == true) null
            else "$tag: restored without \"$text\", shows ${restored.view?.let { AppLauncher.texts(it) }}"
        } catch (e: Throwable) {
            // After a failure the state of the activity is unknown, so the next sheet starts a
            // fresh app.
            recreated = null
            "$tag: $e"
        }
    }

    /**
     * A sheet open while the phone rotates is rebuilt by the system: the add-to-basket and bonus card sheets come back
     * working, the captcha, delivery address and parcel filter sheets, whose data only their opener held, close.
     */
    @Test
    fun sheetsOpenOnRotationComeBackWorkingOrClose() {
        // signedInProfile hands back a signed-in AppActivity, the type that shownThenRecreated
        // takes and returns.
        var activity = signedInProfile("79035550171")
        // A data-URI image passed as the captcha picture, so the sheet needs nothing from the
        // network to show it.
        val png = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        // The captcha gets an id and no-op callbacks; after the rotation it must be gone.
        activity = shownThenRecreated(activity, CaptchaBottomSheet::class.java) {
            CaptchaBottomSheet(png, "c1", {}, { _, _ -> }).show(it.supportFragmentManager, CaptchaBottomSheet.TAG)
        }
        assertNull(shown(activity.supportFragmentManager, CaptchaBottomSheet::class.java))

        // One quick-purchase size "42", which the restored add-to-basket sheet must still show.
        val product = ProductSmall("1100110", null, null, "Кроссовки", null, false, Price(2990f, null, null, null), 0, null,
            null, null, null, listOf(QuickPurchaseSize("42", false)), false, null, false, false, false, false, null, null, null, null)
        // The same AnalyticService instance the app injects elsewhere.
        val analytics = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<AnalyticService>()
        activity = shownThenRecreated(activity, AddToBasketBottomSheet::class.java) {
            // Built through its create factory rather than a constructor, and shown under the tag
            // "add_to_basket".
            AddToBasketBottomSheet.create(product, "42", analytics).show(it.supportFragmentManager, "add_to_basket")
        }
        val basketSheet = shown(activity.supportFragmentManager, AddToBasketBottomSheet::class.java)?.view
        // On failure the message prints the texts the sheet shows, or null if it is not shown.
        assertTrue(basketSheet?.let { AppLauncher.texts(it) }.toString(), basketSheet?.let { "42" in AppLauncher.texts(it) } == true)

        activity = shownThenRecreated(activity, SelectUserAddressBottomSheetFragment::class.java) {
            // One saved address, a region code and the courier type; this sheet must close after
            // the rotation.
            SelectUserAddressBottomSheetFragment(listOf(ProfileAddress(value = "г Москва, ул Тверская, д 1")), "msk", DeliveryMethod.Type.COURIER)
                .show(it.supportFragmentManager, "SelectUserAddressBottomSheetFragment")
        }
        assertNull(shown(activity.supportFragmentManager, SelectUserAddressBottomSheetFragment::class.java))

        activity = shownThenRecreated(activity, ParcelOfficeMapFilterBottomSheet::class.java) {
            // Built with null and a no-op callback; it must close after the rotation.
            ParcelOfficeMapFilterBottomSheet(null) {}.show(it.supportFragmentManager, ParcelOfficeMapFilterBottomSheet.TAG)
        }
        assertNull(shown(activity.supportFragmentManager, ParcelOfficeMapFilterBottomSheet::class.java))

        // The bonus card sheet reloads the card and its "О бонусах" still opens the club page.
        activity = shownThenRecreated(activity, BonusCardBottomSheet::class.java) { shown<MainFragment>(it.supportFragmentManager)!!.onCardPressed() }
        // Waits up to 8 seconds for the reloaded card, recognised by a text beginning with 299.
        AppLauncher.idle(8) { shown(activity.supportFragmentManager, BonusCardBottomSheet::class.java)?.view?.let { v -> AppLauncher.texts(v).any { it.startsWith("299") } } == true }
        val card = shown(activity.supportFragmentManager, BonusCardBottomSheet::class.java)?.view
        assertTrue(card?.let { AppLauncher.texts(it) }.toString(), card?.let { AppLauncher.texts(it).any { t -> t.startsWith("299") } } == true)
        // Taps the view whose text is "О бонусах" inside the sheet; card!! fails if the sheet is
        // not shown.
        AppLauncher.tap(card!!, "О бонусах")
        // Waits up to 5 seconds for the club info fragment opened by that tap.
        AppLauncher.idle(5) { shown<KariClubInfoFragment>(activity.supportFragmentManager) != null }
        assertNotNull(shown<KariClubInfoFragment>(activity.supportFragmentManager))
    }

    /** Opens a sheet of [type] with [show], then recreates the activity as a rotation does; returns the new activity. */
    private fun shownThenRecreated(activity: AppActivity, type: Class<out Fragment>, show: (AppActivity) -> Unit): AppActivity {
        // show runs on the given activity, which must still be the top one.
        show(activity)
        // Waits for the sheet's fragment to be attached before the assertion names the missing
        // type.
        AppLauncher.idle(5) { shown(activity.supportFragmentManager, type) != null }
        assertNotNull(type.simpleName, shown(activity.supportFragmentManager, type))
        activity.recreate()
        // Waits until the top activity is a different instance; then idle(2) gives the restored
        // fragments time to finish their own work.
        AppLauncher.idle(5) { AppLauncher.top() !== activity }
        AppLauncher.idle(2)
        // The cast fails if no activity is on top or if the top one is not an AppActivity.
        return AppLauncher.top() as AppActivity
    }

    /**
     * The change-email, coupon, question, complaint, client-name, watch-here, message and subscribe sheets, built as
     * their callers build them, outlive a rotation: the app runs on, and each sheet is either restored working or closed.
     */
    @Test
    fun profileReviewsCheckoutAndAlertSheetsSurviveRecreation() {
        // A local factory: coupons differ only in title and type, and each title is the text its
        // sheet must show.
        fun coupon(title: String, type: PersonalCoupon.CouponType) =
            PersonalCoupon("K-100", title, "", "На всё", "#FFFFFF", "#000000", null, "до 31.12", true, null, null, type)
        // A review with only an id and text, enough for the complaint sheet.
        val review = Gson().fromJson("""{"_id":"r1","text":"Хорошие"}""", Review::class.java)
        // A product with only articul, empty media and no sizes, passed to the back-in-store
        // sheet.
        val product = Gson().fromJson("""{"articul":"10101010","media":{"preview":"","photo":[],"video":[]},"sizes":[]}""", Product::class.java)
        // Same pattern as the catalog test: each sheet is shown on the activity the previous
        // recreation left.
        val failures = listOfNotNull(
            recreatedWith(ChangeEmailBottomSheet.TAG, "buyer@mail.ru") { ChangeEmailBottomSheet("buyer@mail.ru") },
            recreatedWith("GeneralCouponDescriptionInfoBottomSheetFragment", "Скидка 10%") {
                // A general-type coupon whose title is the checked text.
                GeneralCouponDescriptionInfoBottomSheetFragment(coupon("Скидка 10%", PersonalCoupon.CouponType.GENERAL))
            },
            recreatedWith("MarkdownInfoBSF", "Скидка 15%") {
                PersonalCouponDescriptionInfoBottomSheetFragment(coupon("Скидка 15%", PersonalCoupon.CouponType.PERSONAL))
            },
            recreatedWith(NewQuestBottomSheet.TAG, "Есть ли 42 размер?") {
                // The question text is the text the sheet must still show; the confirm callback
                // ignores its two arguments.
                NewQuestBottomSheet("Есть ли 42 размер?", onConfirmPressed = { _, _ -> })
            },
            recreatedWith(NewComplainReviewReportBottomSheet.TAG, "Пожаловаться") { NewComplainReviewReportBottomSheet(review) },
            recreatedWith(ClientNameBottomSheet.TAG, "Иванов") { ClientNameBottomSheet("Иван", "Иванов", "") { _, _, _ -> } },
            recreatedWith(ToWatchHereBottomSheet.TAG, "Изменить количество") { ToWatchHereBottomSheet({}) {} },
            recreatedWith(UniversalTitleDescriptionBottomSheet.TAG, "Нет связи") { UniversalTitleDescriptionBottomSheet("Нет связи") },
            recreatedWith(SubscribeForPriceDropBottomSheet.TAG, "buyer@mail.ru") { SubscribeForPriceDropBottomSheet("buyer@mail.ru") {} },
            recreatedWith(SubscribeForBackInStoreBottomSheet.TAG, "buyer@mail.ru") {
                // The address is the text checked; the callback ignores its two arguments.
                SubscribeForBackInStoreBottomSheet("buyer@mail.ru", product) { _, _ -> }
            },
        )
        // Reports every failing sheet in one message.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * The help, order, promotion and printer sheets, built as their callers build them, outlive a rotation: the app
     * runs on, and each sheet is either restored working or closed. The email form, a screen opened from the contacts,
     * comes back with its topic.
     */
    @Test
    fun helpOrdersPromotionAndPrinterSheetsSurviveRecreation() {
        // The Bluetooth adapter Robolectric provides through the system service.
        val bluetooth = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // A device at a fixed address whose shadow name "K340" is the text the printers sheet must
        // list.
        val printer = bluetooth.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("K340") }
        // A gift whose "Скидка 500 ₽" is the text checked for the gift sheet.
        val gift = CouponGiftOrderV2(null, "", "Обувь", "GIFT500", "", "Скидка на обувь", "Скидка 500 ₽", "", "true", "", "", "", "")
        // A promotion page whose title "Скидки на обувь" is the text checked for the promotion
        // sheet.
        val page = Page("p1", Page.Type.PROMOTION, "Скидки на обувь", "Только в марте", null, emptyList(), "", "", null, null)
        val failures = listOfNotNull(
            recreatedWith(PrintersBottomSheet.TAG, "K340") { PrintersBottomSheet(listOf(printer)) {} },
            recreatedWith(PaymentScheduleBottomSheet.TAG, "График платежей") {
                // Built with null and the payment schedule layout; the sheet must show the text
                // "График платежей".
                PaymentScheduleBottomSheet(null, R.layout.layout_payment_schedule_bottom_sheet)
            },
            recreatedWith(SimpleLayoutBottomSheet.TAG, "Самовывоз из магазина") {
                // The sheet inflates the given layout, which must contain the checked heading.
                SimpleLayoutBottomSheet(R.layout.layout_delivery_info_pickup_from_store)
            },
            recreatedWith(LinkSelectBottomSheet.TAG, "Обувь") {
                // One link entry; its title "Обувь" is the checked text.
                LinkSelectBottomSheet(listOf(LinkData("Обувь", "https://vk.com/kariclub", R.drawable.ic_shoes_store))) {}
            },
            recreatedWith(StoryOrdersV2GiftInfoBottomSheet.TAG, "Скидка 500 ₽") {
                // A real BarcodeGeneratorImpl and three no-op callbacks.
                StoryOrdersV2GiftInfoBottomSheet(gift, BarcodeGeneratorImpl(), {}, {}, {})
            },
            recreatedWith(StatusBottomSheet.TAG, "Хранится до 10 марта") { StatusBottomSheet(emptyList(), "Хранится до 10 марта") },
            recreatedWith(OrderBarcodeBottomSheet.TAG, "Код получения") { OrderBarcodeBottomSheet("1234567890", "Код получения") },
            recreatedWith(DiscountsAndPresentersBottomSheet.TAG, "1234567890") {
                // The code "1234567890" passed here is the text the sheet must show.
                DiscountsAndPresentersBottomSheet(ExtraPrintStoryOrderV2("1234567890", null, "Покажите на кассе"))
            },
            recreatedWith(PromotionInfoDescriptionBottomSheet.TAG, "Скидки на обувь") { PromotionInfoDescriptionBottomSheet(page) },
        )
        // The email form check runs on an activity from a fresh AppLauncher.start call, separate
        // from the sheet checks above.
        val activity = AppLauncher.start()
        Steps.openEmailForm(activity)
        // The form lives under the profile tab, which the recreated activity shows when it is tapped.
        val email = runCatching {
            // Recreates with the form open, as a rotation would.
            activity.recreate()
            AppLauncher.idle(3)
            // Setting selectedItemId selects the profile tab as a tap on it does; the !! fails if
            // nothing is on top.
            AppLauncher.top()!!.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarProfile
            AppLauncher.idle(3)
            // All texts of the recreated activity, searched below for the form's topic.
            AppLauncher.texts(AppLauncher.top()!!)
        }.fold({ if ("Проблемы с покупкой" in it) null else "EmailSupportFragment: shows $it" }, { "EmailSupportFragment: $it" })
        // The sheet failures and the form's result are asserted together, so both show up in one
        // run.
        val all = failures + listOfNotNull(email)
        assertTrue(all.joinToString("\n"), all.isEmpty())
    }
}
