/*
 * Gathers the app's navigation destinations as Cicerone SupportAppScreen subclasses nested inside
 * the Screens object. Each screen holds the arguments its destination needs, and the router calls
 * getFragment to turn them into a new fragment, usually through that fragment's create factory.
 * Screens without arguments are singleton objects; screens with arguments are classes or data
 * classes built once per navigation. Screens that also implement ReportableScreen give a
 * reportName, and several repeat it in a companion constant so it can be read without an instance.
 * The mutable state is isFromChild, isFromBasket and the analytics item in ProductDetailScreen,
 * each held by its own instance.
 */
package ru.velvovex.android

import androidx.fragment.app.Fragment

import com.evvivio.Params

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.VerifyPhoneCodeResponse
import ru.velvovex.android.data.retrofit.response.client_order.BankInfoSBP
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderDeliveryAddress
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.refreshable.RequestError
import ru.velvovex.android.presentation.common.base.routing.ReportableScreen
import ru.velvovex.android.presentation.screens.alternative_category.AlternativeCategoryFragment
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationFragment
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneCodeAuthorizationFragment
import ru.velvovex.android.presentation.screens.auth.registration.RegistrationFragment
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.StoresMapDeliveryFragment
import ru.velvovex.android.presentation.screens.basket_support.online_payment.ConfirmOnlinePaymentFragment
import ru.velvovex.android.presentation.screens.basket_support.online_payment.FailOnlinePaymentFragment
import ru.velvovex.android.presentation.screens.basket_support.result.OrderSuccessFragment
import ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.ParcelOfficesMapFragment
import ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.PickupPointsMapFragment
import ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.KariClubInfoFragment
import ru.velvovex.android.presentation.screens.brands.BrandsFragment
import ru.velvovex.android.presentation.screens.catalog.categories.CategoriesFragment
import ru.velvovex.android.presentation.screens.catalog.new_filters.NewFiltersFragment
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryFragment
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.map.PickUpDeliveryMapFragment
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment
import ru.velvovex.android.presentation.screens.components_llib.ComponentsFragment
import ru.velvovex.android.presentation.screens.events.form_for_school.FormForSchoolFragment
import ru.velvovex.android.presentation.screens.events.wheel_of_fortune.WheelOfFortuneFragment
import ru.velvovex.android.presentation.screens.favorites.FavoritesFragment
import ru.velvovex.android.presentation.screens.help.ProfileHelpFragment
import ru.velvovex.android.presentation.screens.help.contacts.ProfileContactsFragment
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsFragment
import ru.velvovex.android.presentation.screens.help.delivery_info.DeliveryInfoFragment
import ru.velvovex.android.presentation.screens.help.email_support.EmailSupportFragment
import ru.velvovex.android.presentation.screens.help.online_chatting.OnlineChattingFragment
import ru.velvovex.android.presentation.screens.highlights.HighlightsFragment
import ru.velvovex.android.presentation.screens.highlights.SplashHighlightsFragment
import ru.velvovex.android.presentation.screens.installment_plan.InstallmentPlanFragment
import ru.velvovex.android.presentation.screens.installment_plan.enter_code.InstallmentPlanEnterCodeFragment
import ru.velvovex.android.presentation.screens.installment_plan.thanks_for_installment_plan.InstallmentPlanThanksFragment
import ru.velvovex.android.presentation.screens.installment_plan.user_info.InstallmentPlanUserInfoFragment
import ru.velvovex.android.presentation.screens.main.MainFragment
import ru.velvovex.android.presentation.screens.news.NewsFragment
import ru.velvovex.android.presentation.screens.news.news_page.NewsPageFragment
import ru.velvovex.android.presentation.screens.notification_center.NotificationCenterFragment
import ru.velvovex.android.presentation.screens.page_simple.SimplePageDetailFragment
import ru.velvovex.android.presentation.screens.preorder.PreorderFragment
import ru.velvovex.android.presentation.screens.prize.PrizeDetailFragment
import ru.velvovex.android.presentation.screens.prizes.main.PromotionInfoFragment
import ru.velvovex.android.presentation.screens.prizes.prizes_catalog.PrizesCatalogFragment
import ru.velvovex.android.presentation.screens.prizes.result.LotteryFragment
import ru.velvovex.android.presentation.screens.product.detail.ProductDetailFragment
import ru.velvovex.android.presentation.screens.product.detail.sbp_payment.SBPPaymentFragment
import ru.velvovex.android.presentation.screens.profile.ProfileFragment
import ru.velvovex.android.presentation.screens.profile.addresses.ProfileAddressesFragment
import ru.velvovex.android.presentation.screens.profile.bonus_history.BonusHistoryFragment
import ru.velvovex.android.presentation.screens.profile.children.ChildrenFragment
import ru.velvovex.android.presentation.screens.profile.favorite_stores.FavoriteStoresFragment
import ru.velvovex.android.presentation.screens.profile.menu_profile.MenuProfileFragment
import ru.velvovex.android.presentation.screens.profile.ok_auth.OkAuthorizationFragment
import ru.velvovex.android.presentation.screens.profile.personal_coupons.PersonalCouponsFragment
import ru.velvovex.android.presentation.screens.profile.personal_info.PersonalInfoFragment
import ru.velvovex.android.presentation.screens.profile.setup_notifications.SetupNotificationFragment
import ru.velvovex.android.presentation.screens.profile.support.SupportCenterFragment
import ru.velvovex.android.presentation.screens.profile.unauthorized_profile.UnauthorizedProfileFragment
import ru.velvovex.android.presentation.screens.profile.vk_auth.VkAuthorizationFragment
import ru.velvovex.android.presentation.screens.promotion.PromotionsFragment
import ru.velvovex.android.presentation.screens.promotion.promotion_coupon.PromotionCouponFragment
import ru.velvovex.android.presentation.screens.recenlty_products.RecentProductsHistoryFragment
import ru.velvovex.android.presentation.screens.reviews.detail.question.QuestionDetailFragment
import ru.velvovex.android.presentation.screens.reviews.detail.review.ReviewDetailFragment
import ru.velvovex.android.presentation.screens.reviews.edit.EditReviewFragment
import ru.velvovex.android.presentation.screens.reviews.reviews.ReviewsQuestionsFragment
import ru.velvovex.android.presentation.screens.reviews.video_reviews.review_viewer.ReviewViewerFragment
import ru.velvovex.android.presentation.screens.scan_barcode.ScanCodeFragment
import ru.velvovex.android.presentation.screens.scan_recognizing_text.RecognizingTextFragment
import ru.velvovex.android.presentation.screens.search_rees.ReesSearchResult
import ru.velvovex.android.presentation.screens.search_rees.SearchFragment
import ru.velvovex.android.presentation.screens.search_rees.empty.EmptySearchFragment
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.ReesFiltersFragment
import ru.velvovex.android.presentation.screens.search_rees.result_rees.ReesCatalogFragment
import ru.velvovex.android.presentation.screens.stores_map.StoreMapFragment
import ru.velvovex.android.presentation.screens.story_orders_v2.StoryOrdersV2Fragment
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.StoryOrderInfoV2Fragment
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.delivery_map.DeliveryAddressMapFragment
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.goods_list.StoryOrderInfoGoodsV2Fragment
import ru.velvovex.android.presentation.screens.streams_live.KariLiveFragment
import ru.velvovex.android.presentation.screens.support.ReportErrorFragment
import ru.velvovex.android.presentation.screens.tech_time.TechTimeFragment
import ru.velvovex.android.presentation.screens.video.VideoFragment
import ru.velvovex.android.presentation.screens.webview.WebViewFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Acts only as a namespace, so callers write Screens.Main or Screens.Catalog(...). No screen here
 * reads another screen's state.
 */
object Screens {
    /**
     * Exposes BasketFeature.BasketScreen through Screens so callers reach it the same way as the
     * screens declared here. It is read once, when Screens is first initialized.
     */
    val basketScreen = BasketFeature.BasketScreen
    /**
     * Singleton screen: every navigation to Main reuses this object, but the fragment it returns
     * is new.
     */
    object Main : SupportAppScreen(), ReportableScreen {
        override val reportName = "main"
        /**
         * getFragment builds a new MainFragment on each call, so no fragment state carries over
         * between navigations.
         */
        override fun getFragment() = MainFragment()
    }
    /**
     * As a data class, two Catalog screens with equal catalogParams and title compare equal. A
     * null title is passed through unchanged to CatalogFragment.create.
     */
    data class Catalog(
        val catalogParams: CatalogFragment.CatalogParams,
        val title: String? = null
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "product_list"
        /**
         * The title is passed by name because the factory also takes brandName and
         * categoryProduct, which BrandCatalog fills instead.
         */
        override fun getFragment() = CatalogFragment.create(catalogParams, title = title)

        /**
         * Repeats the instance reportName as a compile-time constant so code can read
         * Screens.Catalog.reportName without building a screen. Both values must be changed
         * together.
         */
        companion object {
            const val reportName = "product_list"
        }
    }
    /**
     * Opens the same CatalogFragment as Catalog but always starts from a default CatalogParams().
     * Only brandName and the optional categoryProduct narrow the list, and it reports under the
     * same "product_list" name.
     */
    data class BrandCatalog(
        val brandName: String?,
        val categoryProduct: String? = null
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "product_list"
        override fun getFragment() = CatalogFragment.create(
            catalogParams = CatalogFragment.CatalogParams(),
            brandName = brandName,
            categoryProduct = categoryProduct
        )
    }
    /**
     * Not a ReportableScreen, so it has no reportName. The URL goes to VideoFragment.create as is.
     */
    data class Video(val videoUrl: String) : SupportAppScreen() {
        override fun getFragment() = VideoFragment.create(videoUrl)
    }
    object Favorites : SupportAppScreen(), ReportableScreen {
        override val reportName = "favorites_products"
        override fun getFragment() = FavoritesFragment()
    }

    object RecentProductsHistory : SupportAppScreen(), ReportableScreen {
        override val reportName = "recently_seen"
        override fun getFragment() = RecentProductsHistoryFragment()
    }

    /**
     * Does not implement ReportableScreen. Its report name exists only as a companion val, not
     * const, so it is read from the class (AlternativeCategoryScreen.reportName) and never through
     * an instance.
     */
    class AlternativeCategoryScreen(
        private val url: String,
        private val bannerLogo: String?
    ) : SupportAppScreen() {
        /**
         * bannerLogo may be null; the URL is required.
         */
        override fun getFragment() = AlternativeCategoryFragment.create(url, bannerLogo)
        companion object {
            val reportName = "alternative_category"
        }
    }

    /**
     * Open so MainCategories can inherit getFragment with all-default arguments. With no arguments
     * the fragment gets a null parent, a null category list and openByDeeplink false.
     */
    open class Categories(
        val parentCategory: String? = null,
        val categories: List<Category>? = null,
        val openByDeeplink : Boolean = false
    ) : SupportAppScreen() {
        override fun getFragment() = CategoriesFragment.create(parentCategory, categories, openByDeeplink)

        companion object {

            // Returns the canonical name of Categories itself. A subclass such as MainCategories
            // has a different canonical name, so the two names differ even though both screens
            // open CategoriesFragment.
            fun getScreenKey(): String? {
                return Categories::class.java.canonicalName
            }
        }
    }

    /**
     * Reuses Categories with every default (null parent, null list, openByDeeplink false) and only
     * adds reportName "main_catalog". Because it is an object, the root catalog screen is a single
     * shared instance.
     */
    object MainCategories : Categories(), ReportableScreen {
        override val reportName = "main_catalog"
    }

    /**
     * All three arguments default to null and are forwarded in the same order to
     * BrandsFragment.create.
     */
    class Brands(
        private val brands: List<Brand>? = null,
        private val categoryName: String? = null,
        private val allCategoriesName: String? = null
    ) : SupportAppScreen() {
        override fun getFragment() = BrandsFragment.create(brands, categoryName, allCategoriesName)
    }

    object MenuProfileScreen : SupportAppScreen() {
        override fun getFragment() = MenuProfileFragment()
    }

    /**
     * Both values are optional. returnToScreen is handed to the fragment, which can use it to
     * route after authorization.
     */
    class PhoneAuthorization(
        private val initPhone: String? = null,
        private val returnToScreen: String? = null
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "phone_authorization_screen"
        override fun getFragment() = PhoneAuthorizationFragment.create(initPhone, returnToScreen)
    }

    /**
     * returnToScreen has no default even though it follows parameters that do. A caller that keeps
     * the defaults for verifyCodeResult or initProcessType must pass returnToScreen by name, e.g.
     * PhoneCodeAuthorization(phone, returnToScreen = null).
     */
    data class PhoneCodeAuthorization(
        private val phoneNumber: String,
        private val verifyCodeResult: VerifyPhoneCodeResponse.VerifyCodeResult = VerifyPhoneCodeResponse.VerifyCodeResult.READY_FOR_LOGIN,
        private val initProcessType: PhoneAuthorizationFragment.ProcessType = PhoneAuthorizationFragment.ProcessType.AUTHORIZATION,
        private val returnToScreen: String?
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "phone_code_authorization_screen"
        /**
         * Named arguments keep each value tied to the right factory parameter, so reordering the
         * constructor cannot swap them silently.
         */
        override fun getFragment() = PhoneCodeAuthorizationFragment.create(
            phoneNumber = phoneNumber,
            verifyCodeResult = verifyCodeResult,
            initProcessType = initProcessType,
            returnToScreen = returnToScreen
        )
    }
    object SetupNotificationScreen : SupportAppScreen() {
        override fun getFragment() = SetupNotificationFragment()
    }
    object OkAuthorization : SupportAppScreen() {
        override fun getFragment() = OkAuthorizationFragment()
    }
    object VkAuthorization : SupportAppScreen() {
        override fun getFragment() = VkAuthorizationFragment()
    }

    /**
     * A data class whose equality covers only the primary-constructor properties (articuls through
     * storeId). The analytics item declared in the body takes no part in equals, hashCode or copy,
     * and copy() returns a screen whose item is null.
     */
    data class ProductDetailScreen(
        val articuls: List<String>,
        val listName: String,
        val recommendationCode: String? = null,
        val recommendedBy: Params.RecommendedBy.TYPE? = null,
        val fromScan: Boolean = false,
        val isWriteReview : Boolean = false,
        val isNeedShowAddressStorage: Boolean = false,
        val storeId: List<String>? = null
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "product_card"

        /**
         * Set only by the secondary constructor. Screens built with the primary constructor keep
         * it null.
         */
        private var item: AnalyticService.Item? = null

        /**
         * Wraps a single analytics-capable product. For an item with articul "A1", the screen ends
         * up with articuls = ["A1"] and keeps the converted analytics item. All other parameters
         * keep the same defaults as the primary constructor.
         */
        constructor(
            item: AnalyticService.UsedAsAnalyticItem,
            listName: String,
            recommendationCode: String? = null,
            recommendedBy: Params.RecommendedBy.TYPE? = null,
            fromScan: Boolean = false,
            isWriteReview : Boolean = false,
            isNeedShowAddressStorage: Boolean = false,
            storeId: List<String>? = null
        ) : this(listOf(item.articul), listName, recommendationCode, recommendedBy, fromScan, isWriteReview, isNeedShowAddressStorage, storeId) {
            // Runs after the primary constructor, so articuls is already set when the item is
            // converted.
            this.item = item.toAnalyticItem()
        }

        /**
         * The fromScan and storeId properties are renamed to openFromScanResult and storeIds here.
         * Only constructor values reach the fragment; the analytics item does not.
         */
        override fun getFragment() = ProductDetailFragment.create(
            articuls = articuls,
            listName = listName,
            recommendationCode = recommendationCode,
            recommendedBy = recommendedBy,
            openFromScanResult = fromScan,
            isWriteReview = isWriteReview,
            isNeedShowAddressStorage = isNeedShowAddressStorage,
            storeIds = storeId
        )
        /**
         * Returns null unless the screen was built from an analytics item.
         */
        fun getAnalyticItem() = item

        companion object {
            /**
             * Constant copy of the instance reportName for use without an instance. Keep it equal
             * to "product_card" above.
             */
            const val reportName = "product_card"
        }
    }

    /**
     * The flag is forwarded as is and defaults to false.
     */
    class PointsMapScreen(private val openIsFromBottomSheet : Boolean = false) : SupportAppScreen() {
        override fun getFragment() = StoresMapDeliveryFragment.create(openIsFromBottomSheet)
    }

    /**
     * isFromChild is a var and is read only when getFragment runs. Changing it after the screen is
     * built but before the router creates the fragment changes what the fragment receives.
     */
    class KariClubInfoScreen(var isFromChild : Boolean = false) : SupportAppScreen() {
        override fun getFragment() = KariClubInfoFragment.create(isFromChild)
    }

    /**
     * The map and delivery screens below take no arguments, so each is a singleton that builds a
     * new fragment per call.
     */
    object PickupPointsMap : SupportAppScreen() {
        override fun getFragment() = PickupPointsMapFragment()
    }
    object ParcelOfficesMap : SupportAppScreen() {
        override fun getFragment() = ParcelOfficesMapFragment()
    }
    object PickUpDeliveryScreen : SupportAppScreen() {
        override fun getFragment() = PickUpDeliveryFragment()
    }
    object PickUpDeliveryMapScreen : SupportAppScreen() {
        override fun getFragment() = PickUpDeliveryMapFragment()
    }
    object SupportCenterScreen : SupportAppScreen() {
        override fun getFragment() = SupportCenterFragment()
    }
    /**
     * Arguments are passed by position, so the order phone, confirmCode, initProcessType, name,
     * surname, email must match RegistrationFragment.create. Swapping two String parameters would
     * compile without error. name, surname and email may be null.
     */
    class Registration(
        private val phone:String,
        private val confirmCode:String,
        private val initProcessType: PhoneAuthorizationFragment.ProcessType,
        private val name: String?,
        private val surname: String?,
        private val email : String?
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "registration_screen"
        override fun getFragment() = RegistrationFragment.create(
            phone, confirmCode, initProcessType,
            name, surname, email
        )
    }
    /**
     * A data class, so two results for the same query, sort and card size compare equal. A null
     * sort is passed into the fragment params unchanged.
     */
    data class SearchResult(
        val searchQuery: String,
        val sort: Sort? = null,
        val isBigViewProductCard: Boolean = false
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "search_result"
        /**
         * Wraps the three values into ReesCatalogFragment.Params, which is the form the result
         * fragment takes.
         */
        override fun getFragment() = ReesCatalogFragment.create( ReesCatalogFragment.Params(searchQuery = searchQuery, sort = sort, isBigViewProductCard = isBigViewProductCard))
        companion object {
            // Matches the instance reportName so callers can read it without an instance.
            const val reportName = "search_result"
        }
    }

    /**
     * Carries both the current result and the first result of the search, along with the search
     * params, into the filter fragment. Equality compares all three because it is a data class.
     */
    data class ReesFilters(
        private val searchParams: ReesCatalogFragment.Params,
        private val result: ReesSearchResult,
        private val firstResult: ReesSearchResult
    ) : SupportAppScreen() {
        override fun getFragment() = ReesFiltersFragment.create(searchParams, result, firstResult)
    }

    object Specs : SupportAppScreen(), ReportableScreen {
        override val reportName = "specs"
        override fun getFragment() = SpecsFragment()
    }

    object PersonalInfoScreen : SupportAppScreen() {
        override fun getFragment() = PersonalInfoFragment()
    }

    /**
     * Both arguments are optional: a null initStoreId gives the fragment no starting store, and
     * isAddressStorageMode defaults to false.
     */
    class StoreMapScreen(
        private val initStoreId: String? = null,
        private val isAddressStorageMode: Boolean = false
    ) :
        SupportAppScreen(), ReportableScreen {
        override val reportName = "map"

        override fun getFragment() = StoreMapFragment.create(
            initStoreId,
            isAddressStorageMode
        )
    }

    object FavoriteStores : SupportAppScreen() {
        override fun getFragment() = FavoriteStoresFragment()
    }

    object ScanCodeScreen : SupportAppScreen(), ReportableScreen {
        override val reportName = "scan_code"
        override fun getFragment() = ScanCodeFragment()
    }

    object ScanTextScreen : SupportAppScreen() {
        override fun getFragment() = RecognizingTextFragment()
    }

    /**
     * Builds the fragment through its constructor instead of a create factory, passing helpTitle
     * straight in.
     */
    class EmailSupport(private val helpTitle: String) : SupportAppScreen(), ReportableScreen {
        override val reportName = "email_support"
        override fun getFragment() = EmailSupportFragment(helpTitle)
    }

    object OnlineChattingScreen : SupportAppScreen() {
        override fun getFragment() = OnlineChattingFragment()
    }

    object Children : SupportAppScreen() {
        override fun getFragment() = ChildrenFragment()
    }

    /**
     * Always passes the fixed id "0" with the flag true. HighlightsScreen uses the same id only as
     * a fallback.
     */
    class SplashHighlightsScreen : SupportAppScreen() {
        override fun getFragment() = SplashHighlightsFragment.create("0", true)
    }

    class HighlightsScreen(val highlightId : String?) : SupportAppScreen() {
        /**
         * A null highlightId falls back to "0", and the flag is always false here.
         */
        override fun getFragment() = HighlightsFragment.create(highlightId ?: "0", false)
    }

    object FailOnlinePaymentScreen : SupportAppScreen() {
        override fun getFragment() = FailOnlinePaymentFragment()
    }

    /**
     * isFromBasket is a var that defaults to true. It is read at getFragment time, so a caller can
     * change it before navigation.
     */
    class OnlinePayment(
        private val paymentsUrl : String,
        private val bonuses: Int,
        var isFromBasket: Boolean = true
    ) : SupportAppScreen() {
        /**
         * Values go in the order paymentsUrl, bonuses, isFromBasket, the same as the constructor.
         */
        override fun getFragment() = ConfirmOnlinePaymentFragment.create(paymentsUrl, bonuses, isFromBasket)
    }

    /**
     * orderIds is optional and defaults to null for a single order.
     */
    class OrderSuccess(
        private val orderId: String,
        private val bonus : Int,
        private val orderIds: List<String>? = null,
        private val isFromQuickOrderMaker: Boolean = false
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "purchase"
        /**
         * The factory takes orderIds before bonus, unlike the constructor order, so this line
         * reorders them. Keep it in step if either signature changes.
         */
        override fun getFragment() = OrderSuccessFragment.create(orderId, orderIds, bonus, isFromQuickOrderMaker)
    }

    /**
     * isFromBasker defaults to true but is followed by parameters without defaults. That default
     * takes effect only when the later arguments are passed by name. paymentsUrl may be null.
     */
    class SBPPaymentVariants(
        private val sbpBanks : List<BankInfoSBP>,
        private val isFromBasker : Boolean = true,
        private val orderIds: ArrayList<String>,
        private val ordersTotalSum: Float,
        private val paymentsUrl : String?,
        private val bonuses: Int
    ) : SupportAppScreen() {
        /**
         * Forwards every value in constructor order to SBPPaymentFragment.sbpPayments.
         */
        override fun getFragment() = SBPPaymentFragment.sbpPayments(sbpBanks, isFromBasker, orderIds, ordersTotalSum, paymentsUrl, bonuses)
    }

    /**
     * Carries the name of the failing screen and its RequestError to the report fragment.
     * allowDoubleBackNavigation is required, with no default.
     */
    class ReportError(
        private val screenName: String,
        private val reportedError: RequestError,
        private val allowDoubleBackNavigation: Boolean
    ) : SupportAppScreen() {
        override fun getFragment() = ReportErrorFragment.create(screenName, reportedError, allowDoubleBackNavigation)
    }

    /**
     * Takes the same CatalogParams type as Catalog, so the filter screen and the catalog share one
     * parameter shape. category may be null.
     */
    class NewFiltersScreen(
        val catalogParams: CatalogFragment.CatalogParams,
        val category: String? = null
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "product_filtering"
        override fun getFragment() = NewFiltersFragment.create(catalogParams, category)
    }

    /**
     * isFirstLoadActiveOrders defaults to false and is forwarded as is.
     */
    class StoryOrders(val isFirstLoadActiveOrders: Boolean = false) : SupportAppScreen(), ReportableScreen {
        override fun getFragment() = StoryOrdersV2Fragment.create(isFirstLoadActiveOrders)
        override val reportName = "my_orders"
    }

    /**
     * Only the order id is passed; the fragment builds the order details from it.
     */
    class StoryOrderInfoV2Screen(
        val orderId: String
    ) : SupportAppScreen() {
        override fun getFragment() = StoryOrderInfoV2Fragment.create(orderId)
    }

    /**
     * Passes the whole delivery address object rather than an id, so the map fragment needs no
     * further lookup for it.
     */
    class DeliveryAddressMapScreen(
        val storyOrderDeliveryAddress: StoryOrderDeliveryAddress
    ) : SupportAppScreen() {
        override fun getFragment() = DeliveryAddressMapFragment.create(storyOrderDeliveryAddress)
    }

    /**
     * Hands over the full order response so the goods list is built from data that has already
     * loaded.
     */
    class StoryOrderInfoGoodsV2Screen(
        val storyOrder: StoryOrderResponseV2
    ) : SupportAppScreen() {
        override fun getFragment() = StoryOrderInfoGoodsV2Fragment.create(storyOrder)
    }

    object TechTime : SupportAppScreen() {
        override fun getFragment() = TechTimeFragment()
    }

    /**
     * Opens the shared reviews-and-questions fragment in its product mode for the given articuls.
     * UserReviews opens the same fragment through its user factory.
     */
    class ProductReviews(private val productArticuls: List<String>) : SupportAppScreen() {
        override fun getFragment() = ReviewsQuestionsFragment.productReviews(productArticuls)
    }

    object NewsScreen: SupportAppScreen() {
        override fun getFragment() = NewsFragment()
    }

    class NewsPageScreen(val newsId: String): SupportAppScreen() {
        override fun getFragment() = NewsPageFragment.create(newsId)
    }

    /**
     * The page id and Page.Type are both required and forwarded unchanged.
     */
    class SimplePageDetail(private val pageId: String, private val type: Page.Type) : SupportAppScreen() {
        override fun getFragment() = SimplePageDetailFragment.create(pageId, type)
    }

    /**
     * The URL is passed to WebViewFragment.create without change.
     */
    class WebViewScreen(private val url : String) : SupportAppScreen() {
        override fun getFragment() = WebViewFragment.create(url)
    }

    /**
     * Has a companion reportName but does not implement ReportableScreen, so the name is reachable
     * only as PersonalCoupons.reportName.
     */
    class PersonalCoupons : SupportAppScreen() {
        override fun getFragment() = PersonalCouponsFragment()
        companion object {
            const val reportName = "personal_coupons"
        }
    }

    /**
     * Takes no arguments yet is a class, so each navigation builds a new instance.
     */
    class UserReviews() : SupportAppScreen() {
        override fun getFragment() = ReviewsQuestionsFragment.userReviews()
    }

    /**
     * Only isShowBonuses is forwarded to ProfileFragment.create. Both flags default to false.
     */
    class Profile(val isShowBonuses: Boolean = false, val toChangeCity: Boolean = false) :
        SupportAppScreen(), ReportableScreen {
        override val reportName = "personal_area"
        override fun getFragment() = ProfileFragment.create(isShowBonuses)
    }
    /**
     * The screen for a user who is not signed in. It takes the same isShowBonuses flag but builds
     * UnauthorizedProfileFragment.
     */
    class UnauthorizedUserProfile(val isShowBonuses: Boolean = false) :
        SupportAppScreen(), ReportableScreen {
        override val reportName = "unauthorized_user_profile"
        override fun getFragment() = UnauthorizedProfileFragment.create(isShowBonuses)
    }

    /**
     * The query must not be null and is handed to the fragment as is.
     */
    class EmptySearch(val query: String) :
        SupportAppScreen(), ReportableScreen {
        override val reportName = "empty_search"
        override fun getFragment() = EmptySearchFragment.create(query)

        companion object {
            const val reportName = "empty_search"
        }
    }

    /**
     * initQuery may be null; the search fragment is always created in STANDALONE usage mode with
     * that optional query.
     */
    class SearchReesScreen(
        val initQuery: String? = null
    ) : SupportAppScreen(), ReportableScreen {
        override val reportName = "empty_search"
        override fun getFragment(): Fragment {
            return SearchFragment.create(
                SearchFragment.SearchUsageMode.STANDALONE,
                initQuery
            )
        }

        companion object {
            const val reportName = "search"
        }
    }

    /**
     * streamId defaults to null, and the fragment receives it unchanged.
     */
    class KariLiveFragmentScreen(private val streamId: Int? = null) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return KariLiveFragment.create(streamId)
        }

        companion object {
            const val reportName = "kari_live_stream"
        }
    }

    /**
     * Carries the full QuestionInfo plus isUserMode, a required flag.
     */
    class QuestionDetail(
        val question: QuestionInfo,
        val isUserMode: Boolean
    ): SupportAppScreen() {
        override fun getFragment(): Fragment = QuestionDetailFragment.create(question, isUserMode)
    }

    /**
     * openFromProfile is required and passed with the full Review object.
     */
    class ReviewDetail(
        val review: Review,
        val openFromProfile: Boolean
    ): SupportAppScreen() {
        override fun getFragment() = ReviewDetailFragment.create(review, openFromProfile)
    }

    /**
     * startReviewId is passed together with the media list; both are required.
     */
    class ReviewViewerScreen(
        val startReviewId: Int,
        val mediaDataReview: List<MediaDataReview>
    ): SupportAppScreen() {
        override fun getFragment() = ReviewViewerFragment.create(startReviewId, mediaDataReview)
    }

    /**
     * The same EditReviewFragment as NewReview, started from an existing review. rate and
     * deliveryType are always null and accrueBonuses is always false here.
     */
    class EditReview(val review: Review) : SupportAppScreen() {
        /**
         * When review.articul is null, a CustomException is thrown. This happens when getFragment
         * runs, not when the screen is built, so a screen with no articul can be created but fails
         * once the router builds its fragment.
         */
        override fun getFragment() = EditReviewFragment.create(
            articul = review.articul ?: throw CustomException("Артикул не пришёл вместе с товаром из отзыва"),
            review = review,
            rate = null,
            deliveryType = null,
            accrueBonuses = false
        )
    }

    /**
     * Starts a new review for an articul. rate and deliveryType may be null, and accrueBonuses
     * defaults to false. The fragment gets review = null, which separates this case from
     * EditReview.
     */
    class NewReview(
        val articul: String,
        val rate : Int? = null,
        val deliveryType: DeliveryMethod.Type? = null,
        val accrueBonuses : Boolean = false
    ) : SupportAppScreen() {
        override fun getFragment() = EditReviewFragment.create(
            articul = articul,
            review = null,
            deliveryType = deliveryType,
            rate = rate,
            accrueBonuses = accrueBonuses
        )
    }
    /**
     * These screens declare Fragment as the return type explicitly; each call still returns a new
     * instance.
     */
    object NotificationCenterScreen : SupportAppScreen() {
        override fun getFragment() : Fragment = NotificationCenterFragment()
    }

    object FormForSchoolScreen : SupportAppScreen() {
        override fun getFragment() : Fragment = FormForSchoolFragment()
    }

    /**
     * A class, not an object, so each navigation builds a new instance. Its companion reportName
     * is not used by any code shown here.
     */
    class WheelOfFortuneScreen : SupportAppScreen() {
        override fun getFragment() : Fragment = WheelOfFortuneFragment()

        companion object {
            const val reportName = "empty_search"
        }
    }

    object TestComponentsScreen : SupportAppScreen() {
        override fun getFragment() : Fragment = ComponentsFragment()
    }

    /**
     * Both requestId and phoneNumber are required and passed by name.
     */
    class InstallmentPlanSMSCodeScreen(
        val requestId: String,
        val phoneNumber: String
    ) : SupportAppScreen() {
        override fun getFragment() : Fragment = InstallmentPlanEnterCodeFragment.create(
            requestId = requestId, phoneNumber = phoneNumber
        )
    }

    /**
     * The personal fields may be null, but smsCode and requestId are required, so this screen can
     * only be built after a code has been entered.
     */
    class InstallmentPlanUserInfoScreen(
        val birthDate: String?,
        val dateOfIssue: String?,
        val gender: String?,
        val lastName: String?,
        val name: String?,
        val passportNumber: String?,
        val passportSerie: String?,
        val phoneNumber: String?,
        val secondName: String?,
        val smsCode: String,
        val requestId: String
    ) : SupportAppScreen() {
        /**
         * Packs the fields into InstallmentPlanUserInfoFragment.Params. The property passportSerie
         * feeds the parameter passportSeries, so a rename on either side must keep this mapping.
         */
        override fun getFragment() = InstallmentPlanUserInfoFragment.create (
            InstallmentPlanUserInfoFragment.Params(
                birthDate = birthDate,
                dateOfIssue = dateOfIssue,
                gender = gender,
                lastName = lastName,
                name = name,
                passportNumber = passportNumber,
                passportSeries = passportSerie,
                secondName = secondName,
                phoneNumber = phoneNumber,
                requestId = requestId,
                smsCode = smsCode
            )
        )
    }

    object InstallmentPlanScreen: SupportAppScreen() {
        override fun getFragment() = InstallmentPlanFragment()
    }

    object InstallmentPlanThanksScreen: SupportAppScreen() {
        override fun getFragment() = InstallmentPlanThanksFragment()
    }

    /**
     * PREORDER_SCREEN is a compile-time constant on the object. The object is not a
     * ReportableScreen.
     */
    object PreorderScreen: SupportAppScreen() {
        const val PREORDER_SCREEN = "preorder_screen"
        override fun getFragment() = PreorderFragment()
    }

    object PromotionsScreen: SupportAppScreen() {
        override fun getFragment() = PromotionsFragment()
    }

    object PromotionResults: SupportAppScreen() {
        override fun getFragment() = LotteryFragment()
    }

    object BonusHistoryScreen: SupportAppScreen() {
        override fun getFragment() = BonusHistoryFragment()
    }

    /**
     * idPromo is required and passed straight to the factory.
     */
    class PromotionCouponScreen(val idPromo: String) : SupportAppScreen() {
        override fun getFragment() = PromotionCouponFragment.create(idPromo)
    }

    /**
     * Singleton, reported as "help".
     */
    object ProfileHelp : SupportAppScreen(), ReportableScreen {
        override val reportName = "help"
        override fun getFragment() = ProfileHelpFragment()
    }
    object ProfileAddressesScreen : SupportAppScreen() {
        override fun getFragment() = ProfileAddressesFragment()
    }
    /**
     * A class, unlike the other help screens, so each navigation builds a new instance. It has no
     * arguments.
     */
    class ProfileContacts : SupportAppScreen(), ReportableScreen {
        override val reportName = "contacts"
        override fun getFragment() = ProfileContactsFragment()
    }
    object DeliveryInfoScreen: SupportAppScreen() {
        override fun getFragment() = DeliveryInfoFragment()
    }
    /**
     * title defaults to null and is forwarded as is.
     */
    class PromotionInfo(val title: String? = null): SupportAppScreen() {
        override fun getFragment() = PromotionInfoFragment.create(title)
    }
    class PrizesCatalog(private val promotionId: String): SupportAppScreen() {
        override fun getFragment() = PrizesCatalogFragment.create(promotionId)
    }
    /**
     * Passes the whole SmallPrize object to the detail fragment instead of an id.
     */
    class PrizeDetailInfo(private val prize: SmallPrize) : SupportAppScreen() {
        override fun getFragment() = PrizeDetailFragment.create(prize)
    }
}
