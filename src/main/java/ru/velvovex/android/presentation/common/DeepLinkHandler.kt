/*
 * Turns an incoming Action URL into navigation inside AppActivity. Web links are first rewritten
 * by linkRecognizer into the custom-scheme form; links already in that form skip this step.
 * deeplinkExecutor then picks a branch by the first path segment and calls bottom-bar selection
 * and the current flow router. Many branches wait on a CountDownTimer because the router may not
 * exist yet when a link arrives, and links that cannot be recognised open in a web view. One
 * pending catalog subscriber and one retry counter are shared by all calls on an instance.
 */
package ru.velvovex.android.presentation.common

import android.app.Activity
import android.net.Uri
import android.os.CountDownTimer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.UrlLinkFixer.Companion.containsVarArg
import ru.velvovex.android.presentation.common.extension.lastNotEmpty
import ru.velvovex.android.presentation.common.extension.removeEmpty
import ru.velvovex.android.presentation.components.reviews.ReviewsComponentPresenter
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment
import ru.velvovex.android.presentation.screens.reviews.reviews.ReviewsQuestionsFragment
import timber.log.Timber

/**
 * Holds no navigation state of its own: every route is read from the passed Activity at the moment
 * it runs, so the same instance can serve links that arrive before or after the activity has built
 * its router.
 */
class DeepLinkHandler(
    private val analyticService: AnalyticService,
    private val inMemoryCategoriesHolder: InMemoryCategoriesHolder,
    private val tokensRepo: TokensRepo,
    private val categoryStorage: InMemoryCategoriesHolder
) {
    /**
     * Counts failed condition checks in cycleTimer100MSec; runCycleTimer100MSec resets it to zero
     * and every pending cycle on this instance shares it.
     */
    internal var onCycleVariable = 0
    /**
     * Upper bound on checks per cycle: with a 100 ms period, 50 checks give about 5000 ms before
     * the cycle logs an error and stops.
     */
    internal val maxCycleVariable = 50
    /**
     * At most one subscriber is kept. linkRecognizer invokes it with the raw link when a catalog
     * web link arrives while category data is not valid.
     */
    private var onProcessingCatalogDeeplink: ((String) -> Unit)? = null

    /**
     * Replaces any earlier subscriber rather than adding to a list, so only the most recent caller
     * is notified.
     */
    fun subscribeForProcessingCatalogDeeplink(subscriber: (String) -> Unit) {
        this.onProcessingCatalogDeeplink = subscriber
    }

    /**
     * Drops the subscriber; later catalog links with invalid category data then notify no one.
     */
    fun clearSubscribeForProcessingCatalogDeeplink() {
        onProcessingCatalogDeeplink = null
    }

    /**
     * Entry point. Custom-scheme links are dispatched at once, recognised web links after a delay,
     * and unrecognised ones are opened in a web view. isFromMainScreen and externalArticulHandler
     * are only passed through to deeplinkExecutor.
     */
    fun handle(
        action: Action,
        activity: Activity,
        isFromMainScreen: Boolean = false,
        externalArticulHandler: ((String) -> Unit)? = null
    ) {
        // A null or empty URL does nothing: no navigation, no web view, no analytics.
        if (action.url.isNullOrEmpty()) return

        // UrlLinkFixer may return null, in which case the raw action.url is parsed unchanged.
        val fixedUrl = UrlLinkFixer.fixUrlPath(action.url)
        val uri: Uri = fixedUrl?.let(Uri::parse) ?: Uri.parse(action.url)
        // Only the scheme decides the path. Any other scheme, including http and https, goes
        // through linkRecognizer first.
        if (uri.scheme != "kari") {
            // Returns a custom-scheme Uri, or null when no rule matched. On a catalog link it may
            // also notify the catalog subscriber.
            val deepLink = linkRecognizer(uri.toString())
            deepLink?.let {
                // Delay before running a recognised web link: 100 ms when
                // AppActivity.timeOfStartApplication exceeds the current time by more than 3000
                // ms, otherwise 1500 ms. Either way, navigation happens on the timer after handle
                // has returned.
                val msec = if (AppActivity.timeOfStartApplication - System.currentTimeMillis() > 3000) {
                    100L
                } else {
                    1500L
                }
                timerXMSec(msec) {
                    deeplinkExecutor(it, action, activity, isFromMainScreen, externalArticulHandler)
                }
            } ?: launchWebLink(action.url, activity)
        } else {
            // Custom-scheme links are executed synchronously, so branches without their own timer
            // need a router to exist already.
            deeplinkExecutor(uri, action, activity, isFromMainScreen, externalArticulHandler)
        }
    }

    /**
     * Opens the original action.url, not the fixed one, in a web-view screen.
     */
    private fun launchWebLink(url: String, activity: Activity) {
        // With no router yet, it retries once after 1000 ms. If the router is still missing then,
        // the link is dropped silently.
        if ((activity as? AppActivity)?.getCurrentFlowRouter() == null) {
            timerXMSec(1000) {
                (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(Screens.WebViewScreen(url))
            }
        } else {
            (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(Screens.WebViewScreen(url))
        }
    }

    private fun deeplinkExecutor(
        deepLink: Uri,
        action: Action,
        activity: Activity,
        isFromMainScreen: Boolean = false,
        externalArticulHandler: ((String) -> Unit)? = null
    ) {
        if (deepLink.pathSegments.isEmpty()) return

        // The catch only covers work done during this call. Blocks handed to a timer run later,
        // after the try has exited, so their exceptions are not caught here.
        try {
            // Keys are matched by exact, case-sensitive string equality against the companion
            // constants. An unknown key matches no branch and does nothing.
            when (deepLink.pathSegments.first()) {
                ACTION_SHOW_MAIN_SCREEN -> {
                    (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarMain, true)
                }
                ACTION_SHOW_BASKET -> {
                    (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
                }
                // Selects the tab before resetting the chain, so the new root chain is built on
                // the router of the selected tab.
                ACTION_SHOW_FAVORITES -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarFavorites, true)
                        getCurrentFlowRouter()?.newRootChain(Screens.Profile(), Screens.Favorites)
                    }
                }
                ACTION_SHOW_CATALOG -> {
                    (activity as? AppActivity)?.setSelectedBottomBarItem(
                        R.id.bottomBarCategories,
                        true
                    )
                }
                ACTION_SHOW_CLIENT -> {
                    (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                }
                ACTION_SHOW_CATEGORY -> {
                    deepLink.lastPathSegment?.let {
                        // From the main screen the key is resolved to a Category and opens the
                        // catalog directly. Otherwise the raw key goes to the categories screen.
                        if (isFromMainScreen) {
                            (activity as? AppActivity)?.getCurrentFlowRouter()?.let { router ->
                                val categories = inMemoryCategoriesHolder.getItems()
                                    .ifEmpty { inMemoryCategoriesHolder.itemsFromMainScreen }
                                // The key is first compared with importId, using the loaded items
                                // or, when those are empty, itemsFromMainScreen.
                                var categoryData = categories
                                    .ifEmpty { inMemoryCategoriesHolder.itemsFromMainScreen }
                                    .firstOrNull { category ->
                                        category.importId == it
                                    }
                                // A second lookup compares machineName, so both "123" and a
                                // machine name such as "shoes" resolve. If neither matches,
                                // nothing navigates and nothing is reported.
                                if (categoryData == null) {
                                    categoryData = categories.ifEmpty {
                                        inMemoryCategoriesHolder.itemsFromMainScreen
                                    }.firstOrNull { category -> category.machineName == it }
                                }
                                // The analytics call and navigation both use the resolved
                                // category, and retailGroup holds just its importId.
                                categoryData?.let { category ->
                                    val cat =
                                        if (category.mainCategory) category.copy(importId = category.importId) else category
                                    with(analyticService) { reportNavigationToProductList(category) }
                                    router.navigateTo(
                                        Screens.Catalog(
                                            CatalogFragment.CatalogParams(
                                                category = cat,
                                                retailGroup = listOf(category.importId)
                                            )
                                        )
                                    )
                                }
                            }
                        } else {
                            (activity as? AppActivity)?.getCurrentFlowRouter()?.let { router ->
                                with(analyticService) { reportCategoryOpened(it) }
                                // The screen receives the key unresolved, so it may be either an
                                // importId or a machine name.
                                router.navigateTo(Screens.Categories(it, null, true))
                            }
                        }
                    }
                }
                // Without an "articul" query parameter this branch does nothing.
                ACTION_SHOW_PRODUCT_DETAIL -> {
                    deepLink.getQueryParameter("articul")?.let {
                        // externalArticulHandler?.invoke returns Unit when a handler is set, so
                        // the router fallback after ?: runs only when no handler was passed.
                        // isWriteReview is true when any path segment equals "review", e.g.
                        // ".../showProductDetail/review?articul=1".
                        externalArticulHandler?.invoke(it) ?: (activity as? AppActivity)?.getCurrentFlowRouter()
                            ?.navigateTo(
                                Screens.ProductDetailScreen(
                                    articuls = listOf(it),
                                    listName = "",
                                    isWriteReview = deepLink.pathSegments.contains("review")
                                )
                            )
                    }
                }
                ACTION_SHOW_CONTACTS -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        getCurrentFlowRouter()?.newRootChain(
                            Screens.Profile(),
                            Screens.ProfileContacts()
                        )
                    }
                }
                ACTION_SHOW_BONUS_HISTORY -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        getCurrentFlowRouter()?.newRootChain(
                            Screens.Profile(),
                            Screens.BonusHistoryScreen
                        )
                    }
                }
                ACTION_SHOW_STORE_MAP -> {
                    (activity as? AppActivity)?.run {
                        // A missing "iStoreId" is passed as null, and the map screen still opens.
                        val shopId = deepLink.getQueryParameter("iStoreId")
                        getCurrentFlowRouter()?.navigateTo(Screens.StoreMapScreen(shopId))
                    }
                }
                ACTION_SHOW_VIEWED_PRODUCTS -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        getCurrentFlowRouter()?.newRootChain(
                            Screens.Profile(),
                            Screens.RecentProductsHistory
                        )
                    }
                }
                ACTION_SHOW_REVIEWS -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        // Sets the content type on ReviewsQuestionsFragment before building the
                        // chain, so the reviews screen reads the reviews type when created.
                        getCurrentFlowRouter()?.let { router ->
                            ReviewsQuestionsFragment.setContentType(ReviewsComponentPresenter.UserContent.REVIEWS)
                            router.newRootChain(
                                Screens.Profile(),
                                Screens.UserReviews()
                            )
                        }
                    }
                }
                ACTION_SHOW_VIDEO_STREAMS -> {
                    // A non-numeric id throws NumberFormatException here, before the timer starts,
                    // and the catch below records it. A missing id gives null.
                    val streamId = deepLink.getQueryParameter("id")?.toInt()
                    timerXMSec(800) {
                        (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                            Screens.KariLiveFragmentScreen(
                                streamId
                            )
                        )
                    }
                }
                // Both the router and the "q" parameter are read when the timer fires. If either
                // is missing, nothing happens.
                ACTION_SHOW_REES_SEARCH -> {
                    timerXMSec(800) {
                        (activity as? AppActivity)?.getCurrentFlowRouter()?.run {
                            deepLink.getQueryParameter("q")?.let {
                                navigateTo(Screens.SearchResult(searchQuery = it))
                            }
                        }
                    }
                }
                ACTION_SHOW_INSTANT_SEARCH -> {
                    timerXMSec(800) {

                    }
                }
                // Login state is read at dispatch time. A logged-out user is sent to phone
                // authorization instead of the orders list.
                ACTION_SHOW_ORDERS -> {
                    (activity as? AppActivity)?.getCurrentFlowRouter().let {
                        if (tokensRepo.isLogin) {
                            it?.navigateTo(Screens.StoryOrders())
                        } else {
                            it?.navigateTo(Screens.PhoneAuthorization())
                        }
                    }
                }
                ACTION_SHOW_ORDER -> {
                    // Without "orderId" neither the order nor the authorization screen opens.
                    val orderId = deepLink.getQueryParameter("orderId")
                    (activity as? AppActivity)?.getCurrentFlowRouter().let {
                        if (orderId != null) {
                            if (tokensRepo.isLogin) {
                                it?.navigateTo(Screens.StoryOrderInfoV2Screen(orderId))
                            } else {
                                it?.navigateTo(Screens.PhoneAuthorization())
                            }
                        }
                    }
                }
                ACTION_SHOW_COUPONS -> {
                    timerXMSec(800) {
                        (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                            Screens.PersonalCoupons()
                        )
                    }
                }
                ACTION_SHOW_WHEEL_OF_FORTUNE -> {
                    (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                        Screens.WheelOfFortuneScreen()
                    )
                }
                ACTION_SHOW_RECENT_PRODUCT -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        getCurrentFlowRouter()?.newRootChain(
                            Screens.Profile(),
                            Screens.RecentProductsHistory
                        )
                    }
                }
                ACTION_SHOW_PROMOTION_COUPON -> {
                    // Unlike the fixed delays, this polls every 100 ms until the router exists,
                    // giving up after maxCycleVariable checks, and then calls openPromo once.
                    runCycleTimer100MSec(onLaunch = { openPromo(activity, deepLink) },
                        isOnCondition = { (activity as? AppActivity)?.getCurrentFlowRouter() != null })
                }
                ACTION_SHOW_HIGHLIGHTS -> {
                    timerXMSec(800) {
                        (activity as? AppActivity)?.let {
                            // The id is read inside the timer and may be null; HighlightsScreen
                            // receives it as it is.
                            val highlight = deepLink.getQueryParameter("id")
                            (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                                Screens.HighlightsScreen(
                                    highlight
                                )
                            )
                        }
                    }
                }
                ACTION_SHOW_PROMOTION_MAIN_GIFT -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        getCurrentFlowRouter()?.newRootChain(
                            Screens.Profile(),
                            Screens.PromotionResults
                        )
                    }
                }
                ACTION_SHOW_PROMOTION -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        getCurrentFlowRouter()?.newRootChain(
                            Screens.Profile(),
                            Screens.PromotionInfo()
                        )
                    }
                }
                ACTION_SHOW_ORDERS_ACTIVE -> {
                    (activity as? AppActivity)?.getCurrentFlowRouter().let {
                        if (tokensRepo.isLogin) {
                            it?.navigateTo(Screens.StoryOrders(isFirstLoadActiveOrders = true))
                        } else {
                            it?.navigateTo(Screens.PhoneAuthorization())
                        }
                    }
                }
                ACTION_SHOW_GO_TO_SCHOOL -> {
                    timerXMSec(800) {
                        (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                            Screens.FormForSchoolScreen
                        )
                    }
                }
                ACTION_SHOW_PAGES_LIST -> {
                    deepLink.getQueryParameter("type")?.let {
                        // Only the "news" and "promotion" values navigate. Any other value, or a
                        // missing one, does nothing.
                        when (it) {
                            "news" -> {
                                (activity as? AppActivity)?.getCurrentFlowRouter()?.newRootChain(
                                    Screens.NewsScreen
                                )
                            }
                            "promotion" -> {
                                (activity as? AppActivity)?.getCurrentFlowRouter()?.newRootChain(
                                    Screens.PromotionsScreen
                                )
                            }
                        }
                    }
                }
                ACTION_SHOW_PAGE_DETAIL -> {
                    val id = deepLink.getQueryParameter("id")
                    // The type is uppercased with the default locale and passed to
                    // Page.Type.valueOf. "news" becomes NEWS, while an unknown value throws
                    // IllegalArgumentException, which the catch below records.
                    val type = deepLink.getQueryParameter("type")?.let {
                        Page.Type.valueOf(it.uppercase(Locale.getDefault()))
                    }

                    // Both id and type must be present. A missing one skips navigation without an
                    // error.
                    if (id != null && type != null) {
                        when (type) {
                            Page.Type.NEWS -> {
                                // Only the news type waits for a missing router, with one retry
                                // after 600 ms. Other types navigate only if the router already
                                // exists.
                                if ((activity as? AppActivity)?.getCurrentFlowRouter() == null) {
                                    timer600MSec {
                                        (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                                            Screens.NewsPageScreen(
                                                id
                                            )
                                        )
                                    }
                                } else (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                                    Screens.NewsPageScreen(id)
                                )
                            }
                            else -> {
                                (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                                    Screens.SimplePageDetail(
                                        pageId = id,
                                        type = type
                                    )
                                )
                            }
                        }
                    }
                }
                // Selects the profile tab and then pushes the plan screen onto that tab's router,
                // both after 800 ms.
                ACTION_SHOW_INSTALLMENTS -> {
                    timerXMSec(800) {
                        (activity as? AppActivity)?.run {
                            setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                            getCurrentFlowRouter()?.navigateTo(Screens.InstallmentPlanScreen)
                        }
                    }
                }
                ACTION_SHOW_SUPPORT -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        getCurrentFlowRouter()?.newRootChain(
                            Screens.Profile(),
                            Screens.SupportCenterScreen
                        )
                        with(analyticService) { this@DeepLinkHandler.reportNavigationSupport() }
                    }
                }
                ACTION_SHOW_HELP -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        getCurrentFlowRouter()?.newRootChain(
                            Screens.Profile(),
                            Screens.ProfileHelp
                        )
                    }
                }
                ACTION_SHOW_BONUSES -> {
                    (activity as? AppActivity)?.run {
                        setSelectedBottomBarItem(R.id.bottomBarProfile, true)
                        // Profile is the only screen in the new chain; the isShowBonuses flag is
                        // what selects the bonuses view.
                        getCurrentFlowRouter()?.newRootChain(Screens.Profile(isShowBonuses = true))
                    }
                }
                ACTION_SHOW_ALTERNATIVE_CATEGORY -> {
                    // Passes the deep link on unchanged; the category name is read from its last
                    // path segment.
                    showAlternativeCategory(deepLink, activity, isFromMainScreen, action)
                }
            }
        } catch (error: Throwable) {
            // Failures are reported to Crashlytics and logged, but not rethrown, so a bad link
            // never reaches the caller.
            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.e(error)
        }
    }

    /**
     * Without an "id" query parameter the promo is not opened and the main tab is not selected.
     */
    private fun openPromo(activity: Activity, deepLink: Uri) {
        (activity as? AppActivity)?.run {
            val id = deepLink.getQueryParameter("id") ?: return
            setSelectedBottomBarItem(R.id.bottomBarMain, true)
            getCurrentFlowRouter()?.navigateTo(Screens.PromotionCouponScreen(id))
        }
    }

    /**
     * Fires once after millisec. The interval equals the total duration, and onTick is empty, so
     * only onFinish matters. Each call creates an independent timer that cannot be cancelled from
     * outside.
     */
    private fun timerXMSec(millisec: Long, onLaunch: () -> Unit) {
        object : CountDownTimer(millisec, millisec) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                onLaunch()
            }
        }.start()
    }

    /**
     * Same single-shot behaviour as timerXMSec, with the delay fixed at 600 ms.
     */
    private fun timer600MSec(onLaunch: () -> Unit) {
        val millisec = 600L
        object : CountDownTimer(millisec, millisec) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                onLaunch()
            }
        }.start()
    }

    /**
     * Resets the shared counter before starting. A cycle still pending from an earlier call then
     * has its attempt count restarted too.
     */
    private fun runCycleTimer100MSec(onLaunch: () -> Unit, isOnCondition: () -> Boolean) {
        onCycleVariable = 0
        cycleTimer100MSec(onLaunch, isOnCondition)
    }

    /** Re-checks [isOnCondition] every 100 ms, giving up after [maxCycleVariable] attempts. */
    internal fun cycleTimer100MSec(onLaunch: () -> Unit, isOnCondition: () -> Boolean) {
        // Each attempt is a new 100 ms timer started from the previous one's onFinish, so attempts
        // never overlap within a single cycle.
        val millisec = 100L
        object : CountDownTimer(millisec, millisec) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // On success the counter is reset and onLaunch runs exactly once for this cycle.
                if (isOnCondition.invoke()) {
                    onCycleVariable = 0
                    onLaunch()
                } else {
                    // Increments before comparing. After the 50th failed check the counter reaches
                    // 50, the comparison fails and the cycle stops, so at most 50 checks run.
                    onCycleVariable++
                    if (onCycleVariable < maxCycleVariable) {
                        cycleTimer100MSec(onLaunch, isOnCondition)
                    } else {
                        // Giving up only logs; onLaunch is never called and the caller is not
                        // told.
                        Timber.e("Err condition of DeeplinkHandler")
                    }
                }
            }
        }.start()
    }

    /**
     * The alternative-category screen receives the raw last path segment, with null as its second
     * argument.
     */
    private fun showAlternativeCategory(
        deepLink: Uri,
        activity: Activity,
        isFromMainScreen: Boolean,
        action: Action
    ) {
        deepLink.lastPathSegment?.let { categoryName ->
            (activity as? AppActivity)?.getCurrentFlowRouter()?.navigateTo(
                Screens.AlternativeCategoryScreen(
                    categoryName,
                    null
                )
            )
            // Analytics are reported only for main-screen links, after navigation has been
            // requested.
            if (isFromMainScreen) {
                with(analyticService) { reportAlternativeCategoryOpened(categoryName
                ) }
            }
        }
    }

    /**
     * Maps a catalog web link to a custom-scheme category link. It falls back to CATALOG_DEEPLINK
     * whenever the last path part does not identify exactly one category, even with help from its
     * parent.
     */
    private fun toOpenCatalogFromDeeplink(catalogDeepLink: String): String {
        Timber.i("toOpenCatalogFromDeeplink :: $catalogDeepLink")
        // Splits on "/"; the result still contains the scheme and host parts, which is why the
        // parent check below needs more than two entries.
        val categoryPathList: List<String> = catalogDeepLink.split("/").removeEmpty()
        val needCategoryKey = categoryPathList.lastNotEmpty()
        // The last entry is treated as a machineName key and looked up in categoryStorage.
        needCategoryKey?.let { searchKey ->
            val listOfCategories = categoryStorage.getCategoryFromMachineName(searchKey)
            // A machine name shared by several categories needs a parent. With two or fewer
            // entries there is none, so the plain catalog link is returned.
            if (listOfCategories.size > 1) {
                return if (categoryPathList.size > 2) {
                    getCategoryDeeplinkWithParent(categoryPathList, listOfCategories)
                } else {
                    CATALOG_DEEPLINK
                }
            }
            if (listOfCategories.size == 1) {
                return "kari://catalog/showCategory/${listOfCategories.first().importId}"
            }
        }
        // Reached when the key is absent or no category carries that machine name.
        return CATALOG_DEEPLINK
    }

    /**
     * Disambiguates a machine name that several categories share, using the path entry just before
     * it as the parent.
     */
    private fun getCategoryDeeplinkWithParent(
        paths: List<String>,
        categories: List<Category>
    ): String {
        // For paths ending [..., "women", "shoes"] the key here is "women".
        val needKey = paths[paths.size - 2]
        val parentCategories = categoryStorage.getCategoryFromMachineName(needKey)
        // The parent itself must be unique. Zero or several matches fall back to the plain catalog
        // link.
        if (parentCategories.size != 1) {
            return CATALOG_DEEPLINK
        }
        val importId = parentCategories.first().importId
        // findLast picks the final candidate whose parent equals the parent's importId, so if
        // several qualify the later one in categories wins.
        categories.findLast { (it.parent == importId) }?.let {
            return "kari://catalog/showCategory/${it.importId}"
        }
        return CATALOG_DEEPLINK
    }

    /**
     * Rules are checked in order and the first match returns. A plain match like "/cart/"
     * therefore also catches the same path on any host ending in that domain.
     */
    private fun linkRecognizer(originalLink: String): Uri? {
        // A substring test, so both http and https catalog links match, but a subdomain host does
        // not.
        if (originalLink.contains(URL_OF_CATALOG)) {
            // With valid category data the link is resolved here and returned; the later rules are
            // not checked.
            if (categoryStorage.isDataValid()) {
                return Uri.parse(toOpenCatalogFromDeeplink(originalLink))
            } else {
                // When category data is not valid, the subscriber is told about the raw link and
                // checking continues below. There the catalog path maps to the generic catalog
                // screen, so the user still lands somewhere.
                onProcessingCatalogDeeplink?.invoke(originalLink)
            }
        }

        // The home-page forms are compared for exact equality, so any query or extra path makes
        // them fall through to the substring checks.
        when (originalLink) {
            "https://kari.com", "https://kari.com/", "http://kari.com" -> {
                return Uri.parse("kari://main/showMainScreen")
            }
            "http://kz.kari.com", "https://kz.kari.com", "https://kz.kari.com/" -> {
                return Uri.parse("kari://main/showMainScreen")
            }
            else -> when {
                // Each of these targets is a custom-scheme Uri whose first path segment matches
                // one of the ACTION_SHOW_ constants.
                originalLink.contains("kari.com/cart/") -> {
                    return Uri.parse("kari://nav/basket")
                }
                originalLink.contains("kari.com/profile/account/") -> {
                    return Uri.parse("kari://client/showClient")
                }
                originalLink.contains("kari.com/profile/favorites/") -> {
                    return Uri.parse("kari://client/favorites")
                }
                // Several storefront sections share one target: the generic catalog screen.
                originalLink.containsVarArg(
                    "kari.com/catalog/",
                    "kari.com/new/",
                    "kari.com/sale/",
                    "kari.com/store/"
                ) -> {
                    return Uri.parse("kari://catalog/showCatalog")
                }
                originalLink.contains("kari.com/alternative/") -> {
                    val correctLink = originalLink.dropLast(1)
                        .replace("https://kari.com/alternative/", "kari://pages/showAlternativeCategory/")
                    return Uri.parse(correctLink)
                }
                (originalLink.contains("https://kari.com/product/")) -> {
                    val productUrl = originalLink
                        .replace("https://kari.com/product/", "")
                        .replace("/", "")
                    return Uri.parse("kari://catalog/showProductDetail/?articul=$productUrl")
                }
                (originalLink.contains("https://kz.kari.com/product/")) -> {
                    val productUrl = originalLink
                        .replace("https://kz.kari.com/product/", "")
                        .replace("/", "")
                    return Uri.parse("kari://catalog/showProductDetail/?articul=$productUrl")
                }
                (originalLink.contains("https://kari.com/search/?q=")) -> {
                    // Everything after "?q=" is carried over verbatim, including any further
                    // parameters, and becomes the query of the fullsearch link.
                    val fixedUrl = originalLink.replace("https://kari.com/search/?q=", "")
                    return Uri.parse("kari://search/fullsearch?q=$fixedUrl")
                }
                (originalLink.contains("https://kz.kari.com/search/?q=")) -> {
                    val fixedUrl = originalLink.replace("https://kz.kari.com/search/?q=", "")
                    return Uri.parse("kari://search/fullsearch?q=$fixedUrl")
                }
                originalLink.contains("kari.com/actions/") -> {
                    return Uri.parse("kari://pages/showPagesList/?type=promotion")
                }
                originalLink.contains("kari.com/shops/") -> {
                    return Uri.parse("kari://nav/storesMap")
                }
                originalLink.contains("kari.com/club/") -> {
                    return Uri.parse("kari://client/bonuses")
                }
                originalLink.contains("kari.com/feedback/") -> {
                    return Uri.parse("kari://client/help")
                }
                originalLink.contains("kari.com/review/") -> {
                    return Uri.parse("kari://main/showMainScreen")
                }
                originalLink.contains("kari.com/news/") -> {
                    return Uri.parse("kari://pages/showPagesList/?type=news")
                }
                (originalLink.contains("kari.com/profile/reviews/") && tokensRepo.isLogin) -> {
                    return Uri.parse("kari://client/reviews")
                }
                // Reached only when logged out, because the login-gated check just above catches
                // logged-in users first. The same pairing repeats for orders, order, bonus,
                // coupons and installment paths.
                originalLink.contains("kari.com/profile/reviews/") -> {
                    return Uri.parse("kari://client/showClient")
                }
                (originalLink.contains("kari.com/profile/orders/") && tokensRepo.isLogin) -> {
                    return Uri.parse("kari://orders/showOrders")
                }
                originalLink.contains("kari.com/profile/orders/") -> {
                    return Uri.parse("kari://client/showClient")
                }
                (originalLink.contains("https://kari.com/profile/order/") && tokensRepo.isLogin) -> {
                    val orderId = originalLink
                        .dropLast(1)
                        .replace("https://kari.com/profile/order/", "")
                    return Uri.parse("kari://orders/showOrder/?orderId=$orderId")
                }
                originalLink.contains("https://kari.com/profile/order/") -> {
                    return Uri.parse("kari://client/showClient")
                }
                (originalLink.contains("https://kz.kari.com/profile/order/") && tokensRepo.isLogin) -> {
                    val orderId = originalLink
                        .dropLast(1)
                        .replace("https://kz.kari.com/profile/order/", "")
                    return Uri.parse("kari://orders/showOrder/?orderId=$orderId")
                }
                originalLink.contains("https://kz.kari.com/profile/order/") -> {
                    return Uri.parse("kari://client/showClient")
                }
                (originalLink.contains("kari.com/profile/bonus/") && tokensRepo.isLogin) -> {
                    return Uri.parse("kari://client/bonuses")
                }
                originalLink.contains("kari.com/profile/bonus/") -> {
                    return Uri.parse("kari://client/showClient")
                }
                (originalLink.contains("kari.com/profile/coupons/") && tokensRepo.isLogin) -> {
                    return Uri.parse("kari://client/coupons")
                }
                originalLink.contains("kari.com/profile/coupons/") -> {
                    return Uri.parse("kari://client/showClient")
                }
                (originalLink.contains("kari.com/profile/installment/") && tokensRepo.isLogin) -> {
                    return Uri.parse("kari://client/installments")
                }
                originalLink.contains("kari.com/profile/installment/") -> {
                    return Uri.parse("kari://client/showClient")
                }
            }
        }

        // Null makes handle open the original URL in a web view instead.
        return null
    }

    companion object {
        /**
         * Matched by substring, not as a prefix, so the scheme in front of it can be either http
         * or https.
         */
        const val URL_OF_CATALOG = "://kari.com/catalog/"

        const val CATALOG_BONUS_HISTORY = "kari://catalog/showBonusHistory"
        /**
         * Generic catalog target, used whenever a specific category cannot be resolved.
         */
        private const val CATALOG_DEEPLINK = "kari://catalog/showCatalog"

        /**
         * Each value is compared with the first path segment in deeplinkExecutor, so the segment
         * must match exactly, including case.
         */
        private const val ACTION_SHOW_MAIN_SCREEN = "showMainScreen"
        private const val ACTION_SHOW_BASKET = "basket"
        private const val ACTION_SHOW_FAVORITES = "favorites"
        private const val ACTION_SHOW_CATALOG = "showCatalog"
        private const val ACTION_SHOW_CLIENT = "showClient"
        private const val ACTION_SHOW_CATEGORY = "showCategory"
        private const val ACTION_SHOW_PRODUCT_DETAIL = "showProductDetail"
        private const val ACTION_SHOW_CONTACTS = "contacts"
        private const val ACTION_SHOW_BONUS_HISTORY = "showBonusHistory"
        private const val ACTION_SHOW_STORE_MAP = "storesMap"
        private const val ACTION_SHOW_VIEWED_PRODUCTS = "showProducts"
        private const val ACTION_SHOW_REVIEWS = "reviews"
        private const val ACTION_SHOW_VIDEO_STREAMS = "streams"
        private const val ACTION_SHOW_REES_SEARCH = "fullsearch"
        private const val ACTION_SHOW_REES_SEARCH_ = "search"
        private const val ACTION_SHOW_INSTANT_SEARCH = "instantsearch"
        private const val ACTION_SHOW_ORDERS = "showOrders"
        private const val ACTION_SHOW_ORDERS_ACTIVE = "showOrdersActive"
        private const val ACTION_SHOW_ORDER = "showOrder"
        private const val ACTION_SHOW_COUPONS = "coupons"
        private const val ACTION_SHOW_WHEEL_OF_FORTUNE = "wheeloffortune"
        private const val ACTION_SHOW_RECENT_PRODUCT = "RecentProductsHistory"
        private const val ACTION_SHOW_PROMOTION_COUPON = "coupon"
        private const val ACTION_SHOW_HIGHLIGHTS = "highlights"
        private const val ACTION_SHOW_PROMOTION_MAIN_GIFT = "showPromotionMainGift"
        private const val ACTION_SHOW_PROMOTION = "showPromotion"
        private const val ACTION_SHOW_GO_TO_SCHOOL = "backtoschool"
        private const val ACTION_SHOW_PAGES_LIST = "showPagesList"
        private const val ACTION_SHOW_PAGE_DETAIL = "showPageDetail"
        private const val ACTION_SHOW_INSTALLMENTS = "installments"
        private const val ACTION_SHOW_SUPPORT = "support"
        private const val ACTION_SHOW_HELP = "help"
        private const val ACTION_SHOW_BONUSES = "bonuses"
        private const val ACTION_SHOW_ALTERNATIVE_CATEGORY = "showAlternativeCategory"

        const val ACTION_SHOW_SUPPORT_LINK = "kari://support/support"
    }

    /**
     * Implementers receive the link as a string, possibly null; this class itself does not
     * implement or call it.
     */
    interface DeepLinkExecutor {
        fun launchDeepLink(deepLink: String?)
    }
}
