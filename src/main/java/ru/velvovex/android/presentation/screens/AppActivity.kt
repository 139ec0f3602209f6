/*
 * Hosts the app's bottom-tab shell: each bottom bar item maps to a flow fragment tagged with its
 * screen key, and openTab switches tabs by detaching the visible flow and attaching or adding the
 * target one. Taps travel from the bottom bar listeners through navigationActionDebouncer into
 * onSelectBottomNavItem, which reports analytics, opens or resets a tab and then replays any
 * stored deep link. onNewIntent sorts incoming intents into IntentMediator results or requests, a
 * process restart, or deep links that are handled at once or held in deepLinkIntent until a tab is
 * visible. The presenter drives startup checks, badges, progress and bar visibility through the
 * AppView callbacks. The Cicerone navigator, update listeners and catalog deep-link subscription
 * are attached in the resume callbacks and detached in onPause, and updates go through RuStore or
 * Google Play depending on BuildConfig.IS_FOR_RUSTORE.
 */
package ru.velvovex.android.presentation.screens

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.chibatching.kotpref.livedata.asLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.processphoenix.ProcessPhoenix
import moxy.ktx.moxyPresenter
import org.kodein.di.generic.instance
import ru.vellanix.streamshopping.stream.screens.stream.StreamActivity
import ru.vellanix.streamshopping.stream.screens.stream.StreamParameters
import ru.velvovex.android.BuildConfig
import ru.velvovex.android.Flows
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.pref.PrefAppConfig
import ru.velvovex.android.data.storage.pref.repos.SessionRepo
import ru.velvovex.android.data.storage.pref.repos.UpdateInfoRepo
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.presentation.common.CatalogRecycledViewPool
import ru.velvovex.android.presentation.common.CustomRoutingDialogFragment
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.BaseActivity
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.FlowFragment
import ru.velvovex.android.presentation.common.base.routing.DelayedFallbackNavigator
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.extension.ActionDebouncer
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsPadding
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dpToPix
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.inappupdate.UpdateManagerGooglePlay
import ru.velvovex.android.presentation.components.inappupdate.UpdateManagerRuStore
import ru.velvovex.android.presentation.flows.FavoritesFlow
import ru.velvovex.android.presentation.screens.basket_v2.BasketV2Presenter
import ru.velvovex.android.presentation.screens.gallery2.Gallery2Viewer
import ru.velvovex.android.presentation.screens.location.ChooseLocationBottomSheetFragment
import ru.velvovex.android.presentation.screens.location.ChooseLocationRequest
import ru.velvovex.android.presentation.screens.moved.MovedProductsBottomSheetFragment
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink
import ru.velvovex.android.presentation.screens.reviews.UnRegisteredUserReviewErrorBottomSheetFragment
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.model.InstallState
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppScreen
import timber.log.Timber

/**
 * Основная активити приложения
 */
@SuppressLint("NonConstantResourceId")
class AppActivity : BaseActivity(),
    AppView, DeepLinkHandler.DeepLinkExecutor,
    UpdateManagerGooglePlay.UpdateListenerGooglePlay, InstallStateUpdateListener, UpdateManagerRuStore.UpdateListenerRuStore {

    private val layoutId: Int = R.layout.activity_app

    /**
     * Request sent through IntentMediator to restart the process; onNewIntent recognises it by
     * requestCode alone and calls restartApplication, so the empty bundle carries no data.
     */
    object RestartAppRequest : IntentMediator.IRequest {

        override val requestCode: Int = RESTART_APPLICATION_REQUEST_CODE

        override val bundle: Bundle = Bundle()
    }

    companion object {

        /**
         * Used both as the amount added to sessionNumber on each fresh creation and as the value
         * that marks the very first session in onCreate.
         */
        private const val IS_FIRST_LAUNCH = 1

        private const val STATE_SESSION_KEY = "state_session_key"

        const val RESTART_APPLICATION_REQUEST_CODE = 9869
        /**
         * Lives in the companion, so it is shared by every instance of the activity and is
         * overwritten on each onCreate, including recreation after a configuration change.
         */
        var timeOfStartApplication: Long = 0L
    }

    /**
     * Навигатор для работы с текущей Activity
     */
    private val navigator: Navigator = DelayedFallbackNavigator(
        this,
        supportFragmentManager,
        R.id.mainContainer,
        { command: () -> Unit ->
            findViewById<FragmentContainerView>(R.id.mainContainer)?.run {
                // Every navigation command is posted to the main container with a 100 ms delay; if
                // the container view is not found, the safe call skips run and the command is
                // never executed.
                postDelayed(
                    { command() },
                    100
                )
            }
        }
    )

    /**
     * Kodein's by instance() resolves these dependencies lazily on first access, so none of them
     * is touched before onCreate reads it.
     */
    private val analyticService: AnalyticService by instance()
    private val basketHolder: InMemoryBasketHolder by instance()

    private val deepLinkHandler: DeepLinkHandler by instance()

    /**
     * Handler для работы с Firebase Deeplink's.
     * Используется для ссылок http/https, полученных извне.
     */
    private val firebaseLinkHandler: FirebaseShareLink by instance()

    /**
     * Переданный диплинк.
     * Если он пришел до открытия вкладки, запоминаем его и обрабатываем после выбора вкладки.
     */
    private var deepLinkIntent: Intent? = null

    private val navigatorHolder: NavigatorHolder by instance()

    private val updateInfoRepo: UpdateInfoRepo by instance()

    private var inAppUpdateResultListener: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Текущия таб
     */
    private var currentMenuItemId: Int = R.id.bottomBarMain

    /**
     * Предыдущия таб
     */
    private var previousMenuItemId: Int = R.id.bottomBarMain

    /**
     * The lambda records the outgoing tab as previous before changing currentMenuItemId;
     * goToPreviousTab relies on this pair. The value returned by notifyAction is passed back to
     * the bottom bar as the selection result.
     */
    private val navigationActionDebouncer =
        ActionDebouncer { action: NavigationAction ->
            previousMenuItemId = currentMenuItemId
            currentMenuItemId = action.menuItem.itemId
            onSelectBottomNavItem(
                menuItemId  = currentMenuItemId,
                wasSelected = action.wasSelected
            )
        }

    private val intentMediator: IntentMediator by instance()

    private val userSubscriptionTimer: UserSubscriptionTimer by instance()

    private val appPresenterHolder by instance<AppPresenterHolder>()
    private val sessionRepo by instance<SessionRepo>()
    /**
     * Moxy keeps the presenter across configuration changes; the holder only supplies the instance
     * the first time it is needed.
     */
    private val presenter by moxyPresenter { appPresenterHolder.get() }

    data class NavigationAction(
        val menuItem: MenuItem,
        val wasSelected: Boolean // был выбор уже и выбран
    )

    /**
     * Created once per activity and public, so every screen that reads it from this activity gets
     * the same pool instance.
     */
    val catalogRecycledViewPool = CatalogRecycledViewPool()
        .apply { setMaxRecycledViews(10102, 16) }

    /**
     * Picks the first visible BaseFragment that is not in the notification or bottom-sheet
     * containers. Detached tabs leave the fragment manager's list of added fragments, so after
     * openTab only the attached flow can match. Returns null when no tab has been opened yet.
     */
    private fun getCurrentTabFragment(): BaseFragment? =
        supportFragmentManager.fragments.firstOrNull {
            !it.isHidden && it is BaseFragment && it.tag != findViewById<FragmentContainerView>(R.id.notificationsContainer).tag &&
                    it.tag != findViewById<FragmentContainerView>(R.id.bottomsheetRootContainer).tag
        } as? BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick it up.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)

        // Проверяем нулевое ли состояние(понимаем нужно ли запустить первоначальные настройки/стартовый экран приложения)
        val isFirstLaunch = savedInstanceState == null
        // A null saved state means a fresh start rather than a recreation, so each cold launch
        // adds one to the persisted session counter; the first ever launch leaves it at 1.
        if (isFirstLaunch) sessionRepo.sessionNumber += IS_FIRST_LAUNCH

        // Lets the layout draw behind the status bar while the window still paints the system bar
        // background.
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        with(findViewById<BottomNavigationView>(R.id.bottomBar)) {
            // The selection is set before initBottomBar registers the listeners, so this initial
            // selection does not trigger navigation.
            selectedItemId = R.id.bottomBarMain
        }

        initBottomBar()

        // On recreation the fragment manager restores the tabs and the launch intent has already
        // been processed, so start-up logic and deep-link handling run only on a fresh start.
        if (isFirstLaunch) {
            presenter.onAppStart()

            intent?.let(::resolveDeepLink)
        }
        presenter.updateBottomNavbarVisibility()

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.appActivityRootLayout)
        ) { _, windowInsets ->
            val bottomBar = findViewById<View>(R.id.bottomBar)
            // The bottom bar already covers part of the bottom system inset, so only the remainder
            // is passed on. Example: a 200 px bottom inset and a 168 px bar give 32 px; with no
            // navigation bar, 0 - 168 is clamped to 0. With the bar hidden the insets pass through
            // unchanged.
            val insets = if (bottomBar.isVisible) {
                val inset = windowInsets.getSystemWindowInsetBottom() - findViewById<BottomNavigationView>(R.id.bottomBar).height
                val currentBottomInset = inset.coerceAtLeast(0)

                windowInsets.replaceSystemWindowInsets(
                    windowInsets.systemWindowInsetLeft,
                    windowInsets.systemWindowInsetTop,
                    windowInsets.systemWindowInsetRight,
                    currentBottomInset
                )
            } else {
                windowInsets
            }

            insets
        }

        with(findViewById<View>(R.id.bottomBar)) {
            applyWindowInsetsAsPadding(false)
        }

        // Observed with the activity's lifecycle, so remote config is fetched again each time the
        // stored flag turns true while the activity is active.
        PrefAppConfig.asLiveData(PrefAppConfig::remoteConfigNeedsUpdate).observe(this) { needUpdate ->
            if (needUpdate) {
                presenter.fetchRemoteConfig()
            }
        }

        // Only the first counted session, when sessionNumber equals 1, runs the first-time
        // settings check; every later cold start runs the everyday check instead.
        if (sessionRepo.sessionNumber == IS_FIRST_LAUNCH) {
            presenter.checkFirstSettings()
        } else {
            presenter.checkEverydaySettings()
        }

        timeOfStartApplication = System.currentTimeMillis()

        // RuStore builds register this activity as the RuStore update listener. Other builds
        // register the launcher that Google Play updates use; the Activity Result API requires
        // registration before the activity is started, which is why it happens here rather than in
        // checkInAppUpdate.
        if (BuildConfig.IS_FOR_RUSTORE) {
            UpdateManagerRuStore.getInstance()
                ?.setUpdateListenerRuStore(this)
        } else {
            inAppUpdateResultListener = registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                Timber.e("Update failed: ${result.resultCode}")
            }
        }
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Конструкция устарела")
    override fun onBackPressed() {
        // Back presses go to the visible tab first; the default behaviour runs only when no tab
        // fragment is found.
        getCurrentTabFragment()?.onBackPressed() ?: super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        // Branch order matters: an IntentMediator result wins over everything, and the restart
        // request is checked before the generic request branch, which would otherwise hand it to
        // IntentMediator. resolveDeepLink is evaluated only when no earlier branch matched.
        when {
            intent.hasExtra("intent_service_result_code") -> {
                intentMediator.handleResult(
                    intent.getIntExtra("intent_service_result_code", 0),
                    intent
                )
            }

            // getIntExtra falls back to 0 when the extra is absent, so an intent without a request
            // code never matches the restart code.
            intent.getIntExtra("intent_service_request_code", 0) == RestartAppRequest.requestCode -> {
                restartApplication()
            }

            // hasExtra being true guarantees that extras is non-null, so the non-null assertion
            // below cannot fail on this path.
            intent.hasExtra("intent_service_request_code") -> {
                intentMediator.handleRequest(
                    intent.getIntExtra("intent_service_request_code", 0),
                    intent.extras!!
                )
            }

            !resolveDeepLink(intent) -> {
                super.onNewIntent(intent)
            }
        }

        // Runs after the when block whatever branch was taken; an intent without the vendor-code
        // extra yields an empty string and no search.
        val articul = getProductIdFromVideoStream(intent)
        if (articul.isNotEmpty()) {
            presenter.searchProductByArticul(articul)
        }
    }

    /**
     * Получен диплинк, не относящийся к Google Firebase для открытия экрана
     */
    private fun onReceivedIntentDeepLink(intent: Intent) {
        // Kept until openIntentDeepLink consumes it; if no tab is visible yet, it is opened after
        // the next tab selection through checkIntentDeepLink.
        deepLinkIntent = intent

        if (getCurrentTabFragment() != null) {
            openIntentDeepLink()
        }
    }

    /**
     * @return true если интент обработан (пуш REES, ссылка http/https или диплинк со схемой kari)
     */
    private fun resolveDeepLink(intent: Intent): Boolean =
        when {
            // REES push intents are checked first, so a push that also carries a link is handled
            // only as a push. An intent without data has a null scheme and falls through to false.
            REESMediator.tryHandlePushIntent(intent, this) -> {
                true
            }

            intent.data?.scheme in listOf("http", "https") -> {
                firebaseLinkHandler.handleLink(intent, activity = this)
                true
            }

            intent.data?.scheme == "kari" -> {
                onReceivedIntentDeepLink(intent)
                true
            }

            else -> {
                false
            }
        }

    override fun onResume() {
        super.onResume()

        // Re-applied on every resume, so any status bar change made while the activity was in the
        // background is reset to the white, dark-icon style.
        setStatusBarLightBackground()

        // The catalog deep-link callback, the Google Play update listener and the RuStore download
        // subscription are attached only while resumed; onPause removes each of them.
        deepLinkHandler.subscribeForProcessingCatalogDeeplink { deeplinkCatalogId ->
            presenter.launchDeeplinkCatalog(deeplinkCatalogId)
        }
        UpdateManagerGooglePlay.getInstance()?.attachUpdateListener(this)

        UpdateManagerRuStore.getInstance()
            ?.subscribeDownloadingUpdate(this)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // Cicerone's command buffer keeps commands issued while no navigator is set and replays
        // them once this navigator is set again.
        navigatorHolder.setNavigator(navigator)

        // LifecycleRegistry ignores an observer that is already registered, so calling this on
        // every resume leaves a single registration.
        lifecycle.addObserver(userSubscriptionTimer)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()

        UpdateManagerGooglePlay.getInstance()?.detachUpdateListener()

        UpdateManagerRuStore.getInstance()
            ?.unsubscribeDownloadingUpdate(this)

        deepLinkHandler.clearSubscribeForProcessingCatalogDeeplink()

        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putInt(STATE_SESSION_KEY, sessionRepo.sessionNumber)

        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun showUnRegisteredUserError() {
        UnRegisteredUserReviewErrorBottomSheetFragment().show(supportFragmentManager, null)
    }

    override fun showFullScreenImages(pages: List<GalleryPage>, position: Int) {
        // Does nothing when the visible tab is not a flow fragment, because there is no router to
        // show the gallery on.
        getCurrentFlowRouter()?.run {
            Gallery2Viewer().show(this, this@AppActivity, pages, position, null)
        }
    }

    fun toCheckLocation(){
        presenter.checkLocation()
    }

    override fun checkInAppUpdate() {
        //устанавливаем новый текущий билд приложения
        updateInfoRepo.setNewCurrentBuildVersion(460)

        if (BuildConfig.IS_FOR_RUSTORE) {
            UpdateManagerRuStore.getInstance()
                ?.checkForUpdate(this, updateInfoRepo)
        } else {
            // In RuStore builds the launcher is never registered, so this branch does nothing
            // there.
            inAppUpdateResultListener?.let { resultCallBack ->
                UpdateManagerGooglePlay.getInstance()
                    ?.checkForUpdate(this, updateInfoRepo, resultCallBack)
            }
        }
    }

    override fun showMainHighlights() {
        getCurrentFlowRouter()?.run {
            timer600MSec { this.navigateTo(Screens.SplashHighlightsScreen()) }
        }
    }

    override fun showTechTime() {
        // The dialog hosts its own routing root, so the tech-time screen is shown over the current
        // tab without using the tab's router.
        val fragment = CustomRoutingDialogFragment().apply {
            setRoot(Screens.TechTime)
        }
        fragment.show(supportFragmentManager, null)
    }

    override fun showMovedProducts(list: List<BasketItem>) {
        MovedProductsBottomSheetFragment.create(list).show(supportFragmentManager, "MovedProductsBSF")
    }

    override fun showProduct(product: Product) {
        getCurrentFlowRouter()?.navigateTo(
            Screens.ProductDetailScreen(
                product,
                "video_stream"
            )
        )
    }

    override fun showProgress() {
        findViewById<LinearLayoutCompat>(R.id.progressLayout).apply {
            show()
            // An empty click listener makes the overlay clickable, so taps while progress is shown
            // are consumed instead of reaching the views beneath.
            setOnClickListener { }
        }
    }

    override fun hideProgress() {
        findViewById<View>(R.id.progressLayout).hide()
    }

    override fun showStartScreen() {
        findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarMain

        openTab(getTabByMenuItemId(R.id.bottomBarMain))
    }

    override fun showBasketBadge(count: Int) {
        // Zero or a negative count removes the badge instead of showing 0.
        if (count > 0) {
            findViewById<BottomNavigationView>(R.id.bottomBar).getOrCreateBadge(R.id.bottomBarBasket)
                .apply {
                    verticalOffset = 4f.dpToPix(this@AppActivity)
                    number = count
                    // Material badges limit the shown number by character count; with 3 characters
                    // a count of 150 is displayed as 99+.
                    maxCharacterCount = 3
                    backgroundColor = color(R.color.bottom_bar_badge)
                }
        } else {
            findViewById<BottomNavigationView>(R.id.bottomBar).removeBadge(R.id.bottomBarBasket)
        }
    }

    override fun updateNavbarVisibility(isVisibleOnCurrentScreen: Boolean) {
        // Acts only on a real change, and the relayout lets the main container resize to the space
        // the bar frees or takes.
        if ((findViewById<View>(R.id.bottomBar).isVisible != isVisibleOnCurrentScreen)) {
            findViewById<View>(R.id.bottomBar).isVisible = isVisibleOnCurrentScreen

            findViewById<FragmentContainerView>(R.id.mainContainer).requestLayout()
        }
    }

    override fun resetTabs(exceptProfile: Boolean) {
        supportFragmentManager.run {
            beginTransaction().apply {
                // Each flow fragment is found by its screen key; removing it means the next
                // openTab for that tab builds a fresh fragment.
                findFragmentByTag(Flows.Map.screenKey)?.let {
                    remove(it)
                }

                findFragmentByTag(Flows.Categories.screenKey)?.let {
                    remove(it)
                }

                findFragmentByTag(Flows.Main.screenKey)?.let {
                    remove(it)
                }

                findFragmentByTag(Flows.Basket.screenKey)?.let {
                    remove(it)
                }

                findFragmentByTag(Flows.Favorites.screenKey)?.let {
                    remove(it)
                }

                if (!exceptProfile) {
                    findFragmentByTag(Flows.Profile.screenKey)?.let {
                        remove(it)
                    }
                }
            }.also { transaction -> if (isStateSaved) transaction.commitAllowingStateLoss() else transaction.commitNow() }
        }
    }

    fun getCurrentFlowRouter(): IRouter? = (getCurrentTabFragment() as? FlowFragment)?.router

    /**
     * Установка активного пункта в нижнем меню
     */
    fun setSelectedBottomBarItem(@IdRes itemId: Int, withCallNavListener: Boolean) {
        // Without the listener the bar only moves its highlight and no tab is opened;
        // initBottomBar afterwards restores both listeners.
        if (!withCallNavListener) {
            findViewById<BottomNavigationView>(R.id.bottomBar).setOnNavigationItemSelectedListener(null)
        }
        findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = itemId

        if (!withCallNavListener) {
            initBottomBar()
        }
    }

    fun setBottomNavbarVisibility(isVisible: Boolean) {
        presenter.setBottomNavbarVisibility(isVisible)
    }

    fun setStatusBarLightBackground() {
        with(window) {
            statusBarColor = Color.WHITE
            // OR-ing keeps the layout flags set in onCreate while switching status bar icons to
            // the dark variant.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun initBottomBar() {
        with(findViewById<BottomNavigationView>(R.id.bottomBar)) {
            // Tapping the active item is reported as a reselect, which makes onSelectBottomNavItem
            // reset that flow to its start instead of switching tabs.
            setOnNavigationItemReselectedListener { item ->
                navigationActionDebouncer.notifyAction(NavigationAction(item, wasSelected = true))
                disableMenuBar(this)
            }
            setOnNavigationItemSelectedListener { item ->
                val handled = navigationActionDebouncer.notifyAction(NavigationAction(item, wasSelected = false))
                disableMenuBar(this)
                handled
            }
            // A null tint list shows the menu icons in their own colours.
            itemIconTintList = null
        }
    }

    /**
     * All five tab items are disabled at once and re-enabled together through timerXMSec(500), so
     * rapid taps in that window cannot start overlapping tab switches.
     */
    private fun disableMenuBar(menuBar: BottomNavigationView) {
        val menuMain = menuBar.menu.findItem(R.id.bottomBarMain)
        val menuBasket = menuBar.menu.findItem(R.id.bottomBarBasket)
        val menuProfile = menuBar.menu.findItem(R.id.bottomBarProfile)
        val menuFavor = menuBar.menu.findItem(R.id.bottomBarFavorites)
        val menuCatalog = menuBar.menu.findItem(R.id.bottomBarCategories)

        menuMain.isEnabled = false
        menuBasket.isEnabled = false
        menuProfile.isEnabled = false
        menuFavor.isEnabled = false
        menuCatalog.isEnabled = false

        timerXMSec(500) {
            menuMain.isEnabled = true
            menuBasket.isEnabled = true
            menuProfile.isEnabled = true
            menuFavor.isEnabled = true
            menuCatalog.isEnabled = true
        }
    }

    private fun onSelectBottomNavItem(menuItemId: Int, wasSelected: Boolean = false) {
        // Only the categories, favorites and profile tabs are reported; main and basket send no
        // analytics event.
        with(analyticService) {
            when (menuItemId) {
                R.id.bottomBarCategories -> this@AppActivity.reportNavigatingToCategories()
                R.id.bottomBarFavorites -> this@AppActivity.reportNavigatingToFavorites()
                R.id.bottomBarProfile -> this@AppActivity.reportNavigatingToProfile()
            }
        }

        when (menuItemId) {
            R.id.bottomBarFavorites, R.id.bottomBarMain, R.id.bottomBarProfile -> userSubscriptionTimer.checkTimeOver()
        }

        // A new tab is opened through openTab, while a reselect only returns the current flow to
        // its start; either way a stored deep link is replayed afterwards.
        if (!wasSelected)
            openTab(getTabByMenuItemId(menuItemId))
        else
            (getCurrentTabFragment() as? FlowFragment)?.toStartFlow()

        checkIntentDeepLink()
    }

    private fun checkIntentDeepLink() {
        timer600MSec { openIntentDeepLink() }
    }

    /**
     * Открытие экрана из диплинка
     */
    private fun openIntentDeepLink() {
        // Cleared right after launching, so a stored deep link is opened once even if several tab
        // selections follow.
        deepLinkIntent?.let {
            launchDeepLink(it.dataString)
            deepLinkIntent = null
        }
    }

    override fun launchDeepLink(deepLink: String?) {
        deepLinkHandler.handle(
            Action(deepLink),
            this@AppActivity
        )
    }

    private fun getTabByMenuItemId(@IdRes itemId: Int): SupportAppScreen {
        return when (itemId) {
            R.id.bottomBarCategories -> Flows.Categories
            // Choosing the basket tab resets BasketV2Presenter's parameters every time, whether
            // the basket fragment is new or reattached.
            R.id.bottomBarBasket -> {
                BasketV2Presenter.resetParams()
                Flows.Basket
            }
            R.id.bottomBarMain -> Flows.Main
            R.id.bottomBarFavorites -> Flows.Favorites
            R.id.bottomBarProfile -> Flows.Profile
            else -> throw IllegalArgumentException("Unknown itemId")
        }
    }

    private fun openTab(tab: SupportAppScreen) {
        val fromFragment = getCurrentTabFragment()
        val toFragment = supportFragmentManager.findFragmentByTag(tab.screenKey)

        // Nothing happens only when the target is already the visible tab. Example: the first
        // switch from main to basket finds no basket fragment, so it adds one and detaches main;
        // switching back finds both and detaches basket while reattaching main.
        if (fromFragment == null || toFragment == null || fromFragment != toFragment)
            supportFragmentManager.beginTransaction().also { transaction ->
                if (toFragment == null)
                    transaction.add(R.id.mainContainer, createTabFragment(tab), tab.screenKey)

                fromFragment?.let(transaction::detach)
                toFragment?.let(transaction::attach)

                // Reattaching favorites always resets it to its start screen; a freshly added
                // favorites fragment is null here and is left as created.
                checkCurrentFlowForFavorites(toFragment)

                // commitNow makes the switch synchronous so getCurrentTabFragment sees the new tab
                // immediately; after state is saved the commit is allowed to lose state instead of
                // throwing.
                if (supportFragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commitNow()
            }
    }

    fun openOrdersScreen() {
        timerXMSec(150) {
            // Selecting with the listener switches to the profile tab first, so
            // getCurrentFlowRouter then returns the profile flow's router and the chain is built
            // there.
            setSelectedBottomBarItem(R.id.bottomBarProfile, true)
            this.getCurrentFlowRouter()?.newRootChain(
                Screens.Profile(),
                Screens.StoryOrders()
            )
        }
    }

    /**
     * The screen must provide a fragment; a null one throws NullPointerException here.
     */
    private fun createTabFragment(tab: SupportAppScreen): Fragment = tab.fragment!!

    private fun checkCurrentFlowForFavorites(fragment: Fragment?) {
        if (fragment is FavoritesFlow) {
            fragment.toStartFlow()
        }
    }

    fun goToPreviousTab() {
        // Example: current Profile and previous Basket moves current to Basket, and the selection
        // listener then sets both to Basket. When both are already equal, the fallback is the main
        // tab.
        if (currentMenuItemId != previousMenuItemId) {
            currentMenuItemId = previousMenuItemId
        } else {
            currentMenuItemId = R.id.bottomBarMain
        }
        setSelectedBottomBarItem(itemId = currentMenuItemId, withCallNavListener = true)
    }

    fun toOpenFavorites() {
        // Setting selectedItemId fires the selection listener, so these methods follow the same
        // path as a user tap, including the debouncer and menu lock.
        findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarFavorites
    }

    fun toOpenMainScreen() {
        findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarMain
    }

    fun toOpenCatalog() {
        findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarCategories
    }

    fun toOpenBasket() {
        // The basket and profile switches are deferred through timerXMSec(100) instead of running
        // at once.
        timerXMSec(100) {
            findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        }
    }

    fun toOpenProfile() {
        timerXMSec(100) {
            findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarProfile
        }
    }

    fun changeCity() {
        // The profile tab is opened first so that the location request sent next goes out with
        // profile as the active tab.
        timerXMSec(200) {
            setSelectedBottomBarItem(R.id.bottomBarProfile, true)
            intentMediator.sendRequest(
                ChooseLocationRequest(
                    ChooseLocationBottomSheetFragment.Types.FROM_PROFILE.alias
                )
            )
        }
    }

    fun startStream(params: StreamParameters) {
        startActivity(
            StreamActivity.createIntent(this, params)
        )
    }

    private fun restartApplication() {
        timerXMSec(100L) {
            // ProcessPhoenix kills the current process and starts the app again from its launch
            // activity.
            ProcessPhoenix.triggerRebirth(this@AppActivity)
        }
    }

    private fun getProductIdFromVideoStream(intent: Intent): String {
        return intent.getStringExtra("StreamShopping.product_vendor_code") ?: ""
    }

    override fun onCompletedForInstallGooglePlay() {
        // The snackbar's action calls completeUpdate, so the downloaded update is installed only
        // after the user confirms.
        UpdateManagerGooglePlay.getInstance()?.makeSnackbarForDownloadedApp(findViewById(R.id.mainContainer)) {
            UpdateManagerGooglePlay.getInstance()?.completeUpdate()
        }
    }

    private fun closeApp() {
        moveTaskToBack(true)
    }

    override fun onCompletedForInstallRuStore() {
        UpdateManagerRuStore.getInstance()
            ?.makeSnackbarForDownloadedApp(findViewById(R.id.mainContainer)) {
                UpdateManagerRuStore.getInstance()?.completeUpdate()
            }
    }

    override fun onStateUpdated(state: InstallState) {
        // Only installStatus 1 leads to the RuStore completion snackbar; every other status is
        // ignored.
        if (state.installStatus == 1) {
            onCompletedForInstallRuStore()
        }
    }

    fun disableFullScreenMode() {
        // On API 30 and above the decor is made to fit system windows again and the system bars
        // are shown; if the main container is missing, nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            findViewById<FragmentContainerView>(R.id.mainContainer)?.let {
                WindowCompat.setDecorFitsSystemWindows(window, true)
                WindowInsetsControllerCompat(window, it).show(WindowInsetsCompat.Type.systemBars())
            }
        } else {
            // This replaces every flag set in onCreate and setStatusBarLightBackground, including
            // the light status bar flag, with only LAYOUT_STABLE.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

}
