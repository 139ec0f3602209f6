/*
 * Takes every dependency AppPresenter needs through its constructor only so it can pass them on,
 * by name, when it builds the presenter. The holder has no state except the cached presenter, so
 * the presenter lives as long as the holder does. Each screen that reaches the presenter through
 * the same holder gets the same object, with whatever state it has built up. Nothing here releases
 * or rebuilds the presenter, so a different instance can only come from a different holder.
 */
package ru.velvovex.android.presentation.screens

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.pref.repos.ColorsRepo
import ru.velvovex.android.data.storage.pref.repos.HighlightsRepo
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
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
import ru.velvovex.android.presentation.common.base.ErrorHandler

/**
 * Keeps the one AppPresenter of the app, so the activity and the screens inside it that report to
 * it (unregistered user, session reset) share the same instance. It is made on the first get.
 */
class AppPresenterHolder(
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val locationRepo: LocationRepo,
    private val intentMediator: IntentMediator,
    private val getBasketUseCase: GetBasketUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val locationResultHolder: LocationResultHolder,
    private val errorHandler: ErrorHandler,
    private val factoryProvider: UseCaseExecutorsFactoryProvider,
    private val colorsRepo: ColorsRepo,
    private val getColorGroupsUseCase: GetColorGroupsUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getProductsByArticulsUseCase: GetProductsByArticulsUseCase,
    private val mediaUtils: MediaUtils,
    private val userInfoRepo: UserInfoRepo,
    private val analyticService: AnalyticService,
    private val highlightsRepo: HighlightsRepo,
    private val getMainHighLightUseCase: GetMainHighLightUseCase,
    private val inMemoryCategoriesHolder: InMemoryCategoriesHolder,
    private val tokensRepo: TokensRepo,
    private val updateUserPushTokenUseCase: UpdateUserPushTokenUseCase,
) {
    /**
     * Null until the first get; after that it is never cleared, so every later get returns this
     * same object.
     */
    private var presenter: AppPresenter? = null

    /**
     * The elvis operator returns the cached presenter when there is one. Otherwise it builds a new
     * one, and also stores it, so only the first call constructs. Named arguments let the order
     * differ from the holder's constructor, and two names change on the way:
     * inMemoryCategoriesHolder is passed as categoryStorage and factoryProvider as
     * executorsFactoryProvider.
     */
    fun get(): AppPresenter = presenter ?: AppPresenter(
        inMemoryBasketHolder = inMemoryBasketHolder,
        locationRepo = locationRepo,
        intentMediator = intentMediator,
        colorsRepo = colorsRepo,
        locationResultHolder = locationResultHolder,
        mediaUtils = mediaUtils,
        userInfoRepo = userInfoRepo,
        highlightsRepo = highlightsRepo,
        tokensRepo = tokensRepo,
        updateUserPushTokenUseCase = updateUserPushTokenUseCase,
        getMainHighLightUseCase = getMainHighLightUseCase,
        getProductsByArticulsUseCase = getProductsByArticulsUseCase,
        saveLocationUseCase = saveLocationUseCase,
        getBasketUseCase = getBasketUseCase,
        getColorGroupsUseCase = getColorGroupsUseCase,
        getLocationUseCase = getLocationUseCase,
        getCategoriesUseCase = getCategoriesUseCase,
        categoryStorage = inMemoryCategoriesHolder,
        errorHandler = errorHandler,
        executorsFactoryProvider = factoryProvider,
        analyticService = analyticService,
    ).also { presenter = it }
}
