/*
 * Presents one promotion by loading it through a flow executor and rendering its title, the user's
 * points or an unauthorized state, and the prize list. The access strategy for each load depends
 * on whether the user is refreshing and on the repository's cache-freshness flag. Each emission of
 * that flag, processed only while a view is attached, marks the cache as updated and asks the
 * refreshable base to recheck its update condition, which triggers a reload. A single-permit
 * semaphore gates this: attachView frees the permit and detachView takes it back. Every new
 * promotion result clears the updated mark, so another reload needs a fresh emission.
 */
package ru.velvovex.android.presentation.screens.prizes.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.domain.model.prizes.toUserPrizesList
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.logError

/**
 * This presenter expands RefreshablePresenter and in additional has the feature of cache updating.
 */
@InjectViewState
class PromotionInfoPresenter(
    private val title: String?,
    private val tokensRepo: TokensRepo,
    private val userInfoRepo: UserInfoRepo,
    private val promotionInfoRepository: PromotionInfoRepository,
    private val router: IRouter,
    private val analyticService: AnalyticService,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : RefreshablePresenter<PromotionInfoView>(router, factoryProvider, errorHandler) {

    /**
     * Set by the cache-freshness handler and cleared on every promotion emission; with the
     * first-attempt flag it decides updateContentCondition.
     */
    private var isCacheUpdated = false

    /**
     * Queued from configureUpdate with a chosen access strategy; its results reach the
     * subscription made in onFirstViewAttach.
     */
    private val getPromotion = makeFlowExecutor<PromotionInfoRepository.AccessStrategy, Promotion> {
        promotionInfoRepository.getPromotion(it)
    }

    /**
     * Started by run() in configureUpdate, so the description is fetched again on each update.
     */
    private val getPromotionDescription = promotionInfoRepository.getDescriptionAndRules().lazySubscribe {
        viewState.displayDescriptionAndRules(it)
    }

    private var promotion: Promotion? = null
    private var promotionId: String? = null

    /**
     * One permit that starts already taken, so acquire in the cache handler suspends until
     * attachView releases it.
     */
    internal val checkCacheUpdates = Semaphore(1, 1)
    private val cacheUpdatesSubscription: AsyncPresenter<PromotionInfoView>.LazySubscription<Boolean> =
        promotionInfoRepository.isCachedInfoActual.lazySubscribe {
            // Suspends here while no view is attached, so the UI is not asked to refresh without a
            // view.
            checkCacheUpdates.acquire()
            try {
                // Only the first emission after a promotion load triggers a recheck; later ones
                // are ignored until the onEach in onFirstViewAttach clears the flag.
                if (!isCacheUpdated) {
                    isCacheUpdated = true
                    /*
                    Here we ask a Promotion's Screen to refresh UI.
                     */
                    checkUpdateCondition(true)
                }
            } finally {
                // Released in finally, so an exception from the recheck does not leave the gate
                // closed for later emissions.
                checkCacheUpdates.release()
            }
        }

    override val updateMode = UpdateMode.UPDATE_CONDITION

    override val updateContentCondition: Boolean? get() {
        /*
        Update the screen on the first attempt or after the cache has been updated.
         */
        return isFirstUpdateAttempt || isCacheUpdated
    }

    /**
     * Loading is shown on the first attempt or whenever the cache is not known to be fresh,
     * whether the flag is false or null. For the strategy, refresh always forces a request.
     * Otherwise a lastValue of null or true picks CACHE_OR_REQUEST, and false picks
     * REQUEST_AND_UPDATE.
     */
    override fun configureUpdate(): () -> Unit = {
        val isCacheUpToDate = promotionInfoRepository.isCachedInfoActual.lastValue
        if (isFirstUpdateAttempt || isCacheUpToDate != true) showLoading()
        val accessStrategy = when {
            isRefreshing -> PromotionInfoRepository.AccessStrategy.REQUEST_AND_UPDATE
            isCacheUpToDate != false -> PromotionInfoRepository.AccessStrategy.CACHE_OR_REQUEST
            else -> PromotionInfoRepository.AccessStrategy.REQUEST_AND_UPDATE
        }
        getPromotion.queueExecution(accessStrategy)
        getPromotionDescription.run()

    }

    /**
     * onEach resets isCacheUpdated before each result is unwrapped, and retry() resubscribes after
     * any failure, so the screen keeps receiving promotions.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        (getPromotion.executionFlow().onEach { isCacheUpdated = false }.unwrap().handleLikeInitialRequest(
                true
            )
                .retry()).subscribe { promotion ->
            this.promotion = promotion
            this.promotionId = promotion.id

            // First, we display retrieved promotion name
            viewState.showTitle(promotion.name)

            // Then, we display a user's points and prizes
            val login = tokensRepo.isLogin
            // Logged-in users see their points; everyone else sees the unauthorized state.
            if (login) {
                viewState.showPointsData(
                    promotion.availablePoints,
                    promotion.pointsOnHold,
                    promotion.revenueInfo
                )
            } else if (!login) viewState.showUserUnauthorized()
            val prizes = promotion.toUserPrizesList()
            // A null prize list is shown as empty.
            viewState.showPrizesData(prizes ?: emptyList())
        }

        /*
        When we get caches' update condition from the repository,
        we ask a Promotion's Screen to refresh UI (reconfigure update, i.e. actually make a request) via checkUpdateCondition()
        */
        cacheUpdatesSubscription.run()

    }

    override fun attachView(view: PromotionInfoView) {
        super.attachView(view)
        // Initial title until the promotion is loaded
        viewState.showTitle(title ?: promotionInfoRepository.getDefaultBannerName())
        // Releasing a permit that is already free throws, for example on a second attach with no
        // detach in between; the exception is only logged.
        try {
            checkCacheUpdates.release()
        } catch (e: Exception) {
            e.logError()
        }
    }

    override fun detachView(view: PromotionInfoView) {
        super.detachView(view)
        // acquire can suspend, so the work runs in a coroutine launched on the main dispatcher.
        suspend { // Take the permit so cache updates wait until a view is attached again
            withContext(Dispatchers.IO) {
                checkCacheUpdates.acquire()
            }
            // A view attached again before the permit was taken, so give it back
            if (attachedViews.isNotEmpty()) checkCacheUpdates.release()
        }.launchOnMain()
    }

    fun openPrizeScreen(prize: SmallPrize) {
        router.navigateTo(Screens.PrizeDetailInfo(prize))
    }

    fun openQrCodeScreen(qrCode: PrizeQrCode) {
        viewState.openQrCodeScreen(qrCode)
    }

    fun openPromotionRulesScreen() {
        // The rules screen opens only when rules are present; otherwise nothing happens.
        promotionInfoRepository.getDescriptionAndRules().subscribe { descriptionAndRules ->
            descriptionAndRules.rules?.let { viewState.openPromotionRulesScreen(it) }
        }
    }

    fun openChargeHistoryScreen() {
        // The loading indicator is cleared with hideBanner on both the error path and the success
        // path.
        showLoading()
        (promotionInfoRepository.getHistory(1, 20).onError {
                hideBanner()
                onError(it)
            }).subscribe {
            // The promotion is read cache-first to pass its revenue info to the history screen.
            hideBanner()
            (promotionInfoRepository
                .getPromotion(PromotionInfoRepository.AccessStrategy.CACHE_OR_REQUEST)).subscribe { promotion ->
                viewState.openChargeHistoryScreen(promotion.revenueInfo)
            }
        }
    }

    fun openRegisterScreen() {
        viewState.openRegisterScreen()
    }
}
