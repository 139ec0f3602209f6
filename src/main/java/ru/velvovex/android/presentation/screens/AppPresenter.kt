/*
 * Presenter for the app's root view. It drives a startup chain: highlights are fetched and shown
 * when new or stale, otherwise checkLocation runs. checkLocation uses a stored location result or
 * detects one, and then loads the basket. On first attach it subscribes to the basket's badge
 * count and moved products, refreshes remote config and color groups, and loads categories. A
 * catalog deep link is held in deeplinkCatalogLateLaunch until the categories are valid, and a
 * successful categories load is what launches a link that is still waiting.
 */
package ru.velvovex.android.presentation.screens

import com.google.firebase.messaging.FirebaseMessaging
import moxy.InjectViewState
import ru.velvovex.android.CURRENT_TIME_MILLISECONDS
import ru.velvovex.android.R
import ru.velvovex.android.data.RemoteConfig
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.pref.repos.ColorsRepo
import ru.velvovex.android.data.storage.pref.repos.HighlightsRepo
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.usecases.GetColorGroupsUseCase
import ru.velvovex.android.domain.usecases.auth.UpdateUserPushTokenUseCase
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase
import ru.velvovex.android.domain.usecases.catalog.GetCategoriesUseCase
import ru.velvovex.android.domain.usecases.highlights.GetMainHighLightUseCase
import ru.velvovex.android.domain.usecases.location.SaveLocationUseCase
import ru.velvovex.android.domain.usecases.network.GetLocationUseCase
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.screens.geolocation.ConfirmLocationRequest
import java.util.Calendar

/**
 * Use case parameters are only turned into executors while fields are initialised and are not
 * kept. The repos hold persisted flags and timestamps that the flows below read and write.
 */
@InjectViewState
class AppPresenter(
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val locationRepo: LocationRepo,
    private val intentMediator: IntentMediator,
    private val colorsRepo: ColorsRepo,
    private val locationResultHolder: LocationResultHolder,
    private val mediaUtils: MediaUtils,
    private val userInfoRepo: UserInfoRepo,
    private val highlightsRepo: HighlightsRepo,
    private val tokensRepo: TokensRepo,

    updateUserPushTokenUseCase: UpdateUserPushTokenUseCase,
    getMainHighLightUseCase: GetMainHighLightUseCase,
    getProductsByArticulsUseCase: GetProductsByArticulsUseCase,
    saveLocationUseCase: SaveLocationUseCase,
    getBasketUseCase: GetBasketUseCase,
    getColorGroupsUseCase: GetColorGroupsUseCase,
    getLocationUseCase: GetLocationUseCase,
    getCategoriesUseCase: GetCategoriesUseCase,

    private val categoryStorage: InMemoryCategoriesHolder,

    errorHandler: ErrorHandler, executorsFactoryProvider: UseCaseExecutorsFactoryProvider,
    private val analyticService: AnalyticService
) : AsyncPresenter<AppView>(executorsFactoryProvider, errorHandler) {

    companion object {
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms, the least gap between two prompts to confirm the
         * city.
         */
        private const val ONE_DAY_MILLISEC = 86400000L
    }

    /**
     * Pending catalog link, set by launchDeeplinkCatalog and cleared once launched. A second call
     * before launch replaces the first link.
     */
    private var deeplinkCatalogLateLaunch: String? = null

    /**
     * Threshold is 43,200,000 ms. For example, a showing 13 hours ago gives 46,800,000 ≥
     * 43,200,000, so the result is true.
     */
    private fun isItsBeen12Hours(lastTime: Long) = (CURRENT_TIME_MILLISECONDS - lastTime) >= 12 * 60 * 60 * 1000L

    private val getBasketExecutor = getBasketUseCase.executor()
    private val saveLocationExecutor = saveLocationUseCase.executor()

    /**
     * Each detected city goes through handleLocationResult, the same path used for a result taken
     * from locationResultHolder.
     */
    private val getLocation =
        getLocationUseCase.onObtain { _, r -> handleLocationResult(r.await()) }

    /**
     * Failures are ignored and the returned value is awaited but unused.
     */
    private val updateUserPushToken: UseCaseExecutor<UpdateUserPushTokenUseCase.Params, String?> =
        executorsFactory.create(updateUserPushTokenUseCase, {}, { _, r -> r.await() })

    /**
     * On error the chain continues with checkLocation, so a failed highlights request does not
     * stop location and basket loading.
     */
    private val getMainHighLight = executorsFactory.create(getMainHighLightUseCase, {
        checkLocation()
    }, { _, r ->
        r.await()?.let {
            val lastHighlights = highlightsRepo.lastHighlights
            val lastUpdateAt = highlightsRepo.lastUpdateAt
            val lastShowingDate = highlightsRepo.lastShowingDate
            // Example: same id and updatedAt, last shown 5 hours ago, so the else branch runs
            // checkLocation. The stored values are updated before showing, so the next call
            // compares against this highlight.
            if (lastHighlights != it.id ||
                lastUpdateAt != it.updatedAt ||
                isItsBeen12Hours(lastShowingDate)
            ) {
                highlightsRepo.lastHighlights = it.id
                highlightsRepo.lastUpdateAt = it.updatedAt ?: ""
                highlightsRepo.lastShowingDate = CURRENT_TIME_MILLISECONDS
                viewState.showMainHighlights()
            } else {
                checkLocation()
            }
        } ?: checkLocation()
    })

    /**
     * Progress is hidden before the error is reported, so the spinner opened by
     * searchProductByArticul does not stay on screen.
     */
    private val getProductsByArticul = executorsFactory.create(getProductsByArticulsUseCase, { throwable ->
        viewState.hideProgress()
        onError(throwable)
    }, { _, r ->
        val result = r.await()
        viewState.hideProgress()
        // An empty product list shows no product; hideProgress has already run.
        result.products.firstOrNull()?.let { viewState.showProduct(it) }
    })

    /**
     * Errors are ignored; on success the groups replace those stored in colorsRepo.
     */
    private val getColorGroups = executorsFactory.create(getColorGroupsUseCase, {}, { _, r ->
        val colorGroups = r.await()
        colorsRepo.colorGroups = colorGroups
    })

    /**
     * After each categories load the pending deep link is tried. This covers both the startup load
     * and the reload started by launchDeeplinkCatalog.
     */
    private val getCategories = executorsFactory.create(getCategoriesUseCase) { _, r ->
        r.await()
        checkDeeplinkCatalog()
    }

    /**
     * Kept so updateBottomNavbarVisibility can reapply the last requested state.
     */
    private var shallNavbarBeVisible = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        RemoteConfig.fetch {}
        val basket = inMemoryBasketHolder.get()
        // Both subscriptions push basket changes straight to the view for as long as the basket
        // streams emit.
        basket.countInBasket.subscribe {
            viewState.showBasketBadge(it)
        }
        basket.movedProducts.subscribe {
            checkProductsForMovedToFavorites(it)
        }
        checkAppUpdate()

        if (colorsRepo.needToUpdate) {
            getColorGroups.execute()
        }

        getCategories.execute(GetCategoriesUseCase.Params(null))
        // The client id is reported only when one is stored.
        if (userInfoRepo.clientId.isNotEmpty()) {
            with(analyticService) { reportClientIdIntoYandex(userInfoRepo.clientId) }
        }
    }

    private fun checkProductsForMovedToFavorites(list: List<BasketItem>) {
        if (list.isNotEmpty()) {
            viewState.showMovedProducts(list)
        }
    }

    /**
     * Runs on every attach, not only the first, so remote config is fetched again each time a view
     * reattaches.
     */
    override fun attachView(view: AppView?) {
        super.attachView(view)
        fetchRemoteConfig()
    }

    fun onAppStart() {
        checkLocation()
        updatePushToken()
        mediaUtils.clearMediaCache()
    }

    private fun updatePushToken() {
        // Only logged-in users send a token. The token arrives asynchronously, and only success is
        // handled.
        if (tokensRepo.isLogin) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                updateUserPushToken.execute(UpdateUserPushTokenUseCase.Params(it))
            }
        }
    }

    fun checkFirstSettings() {
        locationRepo.isFirstRunApp = true
        getMainHighLight.execute()
    }

    fun checkEverydaySettings() {
        getMainHighLight.execute()
    }

    private fun checkAppUpdate() {
    }

    fun checkLocation() {
        // A result already in locationResultHolder is consumed instead of running a new detection.
        if (locationResultHolder.isEmpty) {
            getLocation.execute()
        } else {
            locationResultHolder.pop()?.let { handleLocationResult(it) }
        }
        // handleLocationResult also runs the basket executor, so with a known location the basket
        // can be requested both here and after the location is handled.
        if(locationRepo.locationExist) {
            getBasketExecutor.execute()
        }
        viewState.checkInAppUpdate()
    }

    fun setBottomNavbarVisibility(isVisible: Boolean) {
        shallNavbarBeVisible = isVisible
        updateBottomNavbarVisibility()
    }

    fun updateBottomNavbarVisibility() {
        viewState.updateNavbarVisibility(shallNavbarBeVisible)
    }

    fun recreateSession(keepProfileState: Boolean) {
        viewState.resetTabs(keepProfileState)
    }

    fun showUnRegisteredUserError() {
        viewState.showUnRegisteredUserError()
    }

    fun showUnRegisteredUserMessage() {
        onError(CustomException(getString(R.string.oh_i_need_to_register)))
    }

    fun showFullScreenMedia(galleryPages: List<GalleryPage>, position: Int) {
        viewState.showFullScreenImages(galleryPages, position)
    }

    fun fetchRemoteConfig() {
        RemoteConfig.fetch {}
    }

    /**
     * Three cases. On the first run the user is always asked. With a saved location the user is
     * asked only under the conditions below. Without one, the detected city is saved silently.
     */
    private fun handleLocationResult(location: City) {
        viewState.showStartScreen()
        if (locationRepo.isFirstRunApp) {
            locationRepo.isFirstRunApp = false
            askForUserLocation(location)
        } else if (locationRepo.locationExist) {
            // Example: saved id 1, detected id 2, last asked 25 hours ago, automatic city
            // selection on, so the user is asked. If only 20 hours had passed, nothing happens.
            if (locationRepo.locationId != location.locationId && isOneDayHasPassedSinsTheLastCheck() && locationRepo.isSelectCityAutomatically) {
                askForUserLocation(location)
            }
        } else {
            saveLocationExecutor.execute(location)
        }
        getBasketExecutor.execute()
    }

    /**
     * Asking records the current time, which restarts the one-day wait checked in
     * isOneDayHasPassedSinsTheLastCheck.
     */
    private fun askForUserLocation(location: City) {
        intentMediator.sendRequest(ConfirmLocationRequest(location))
        updateTimeOfLastCheckLocation()
    }

    /**
     * Calendar.getInstance().time.time is the current epoch time in ms. The test is strict, so
     * exactly one day is not enough.
     */
    private fun isOneDayHasPassedSinsTheLastCheck() =
        Calendar.getInstance().time.time - locationRepo.lastAskedAboutLocationInMillis > ONE_DAY_MILLISEC

    private fun updateTimeOfLastCheckLocation() {
        locationRepo.lastAskedAboutLocationInMillis = Calendar.getInstance().time.time
    }

    /**
     * A single articul is wrapped in a list, and only the first returned product is shown.
     */
    fun searchProductByArticul(articul: String) {
        viewState.showProgress()
        getProductsByArticul.execute(GetProductsByArticulsUseCase.Params(listOf(articul)))
    }

    // Launched later, once the categories have been loaded
    fun launchDeeplinkCatalog(deeplinkCatalog: String) {
        // Stored first so that either path below can find it: the direct check or the categories
        // load that ends in checkDeeplinkCatalog.
        deeplinkCatalogLateLaunch = deeplinkCatalog
        // Categories that are not valid are loaded again, and that load launches the link.
        if (categoryStorage.isDataValid()) checkDeeplinkCatalog()
        else getCategories.execute(GetCategoriesUseCase.Params(null))
    }

    private fun checkDeeplinkCatalog() {
        // Clearing after launch means each link is launched once, even if categories load again
        // later.
        if(categoryStorage.isDataValid() && deeplinkCatalogLateLaunch != null) {
            viewState.launchDeepLink(deeplinkCatalogLateLaunch)
            deeplinkCatalogLateLaunch = null
        }
    }

}
