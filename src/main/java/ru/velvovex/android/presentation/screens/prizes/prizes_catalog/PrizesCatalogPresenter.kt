/*
 * Loads one promotion's prize catalog page by page, matches each prize with the promotion's QR
 * codes and purchase availability, and shows the growing list in the view. configureUpdate asks
 * for page 1. The executor's callback records the request parameters and the page total.
 * onNextPageLoad then builds the following request from those recorded values until the last page.
 * Page 1 replaces the list and later pages append to it. On first attach, availability is checked
 * again for the held list and the view is refreshed.
 */
package ru.velvovex.android.presentation.screens.prizes.prizes_catalog

import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.prizes.PrizesCatalogRequestParams
import ru.velvovex.android.data.retrofit.response.prizes.PrizesCatalogResponse
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.domain.network.prizes.toSmallPrize
import ru.velvovex.android.domain.usecases.prizes.GetPrizesUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class PrizesCatalogPresenter(
    private val promotionId: String,
    private val router: IRouter,
    private val promotionInfoRepository: PromotionInfoRepository,
    private val analyticService: AnalyticService,
    getPrizesUseCase: GetPrizesUseCase,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : RefreshablePresenter<PrizesCatalogView>(router, factoryProvider, errorHandler) {

    /**
     * The callback of this executor is the only place that sets the pagination state and the prize
     * list.
     */
    private val getPrizesPage: UseCaseExecutor<PrizesCatalogRequestParams, PrizesCatalogResponse>

    private var lastPaginationParams: PrizesCatalogRequestParams? = null
    private var prizesCount: Int = 0
    /**
     * Each response overwrites this with totalPages, and it is compared with the page number to
     * stop paging.
     */
    private var maxPages: Int = 1
    /**
     * Holds the prizes of all pages loaded so far, in page order.
     */
    private var prizes: List<SmallPrize> = listOf()

    init {
        getPrizesPage = executorsFactory.create(
            getPrizesUseCase,
            { params, deferredResponse ->
                // Remembered so that the next page can be requested from it
                lastPaginationParams = params
                val response = deferredResponse.await()
                prizesCount = response.totalCount
                maxPages = response.totalPages
                // The list is built inside this subscription so that each prize can be matched by
                // articul with a promotion QR code; when no code matches, the QR code is null.
                promotionInfoRepository.getPromotion(PromotionInfoRepository.AccessStrategy.CACHE_OR_REQUEST).subscribe { promotion ->
                    prizes = (if (params.page == 1) listOf<SmallPrize>() else prizes) + (response.data?.map { smallPrize ->
                        val qrCode = promotion.qrCodes.find {
                            it.articul == smallPrize.articul
                        }
                        smallPrize.toSmallPrize(
                            qrCode,
                            promotionInfoRepository.isAvailableToPurchase(smallPrize.promotion?.points ?: 0)
                        )
                    } ?: listOf())
                    viewState.showPrizes(prizes)
                    // For example, with totalPages 3 only a page 3 response marks the last page.
                    viewState.setLastPage(params.page == maxPages)
                }
            }
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        promotionInfoRepository.isCachedInfoActual.subscribe {
            // The loading indicator is shown only when the cached promotion info is not current.
            if (!it) {
                showLoading()
            }
            // The availability-checked list replaces the held prizes before it is shown.
            promotionInfoRepository.checkPurchaseAvailability(prizes, PromotionInfoRepository.AccessStrategy.CACHE_OR_REQUEST).subscribe {
                hideBanner()
                prizes = it
                viewState.showPrizes(prizes)
            }
        }
    }

    override val updateMode = RefreshablePresenter.UpdateMode.ON_FIRST_VIEW_ATTACH

    /**
     * Requests page 1 with size 20, so a refresh restarts the list.
     */
    override fun configureUpdate(): (() -> Unit) = {
        showLoading()
        getPrizesPage.execute(
            PrizesCatalogRequestParams(promotionId, 20, 1)
        )
    }

    fun onNextPageLoad() {
        // Nothing is requested before the first response has recorded parameters; after page 2 of
        // 3 it requests page 3, and on page 3 it stops.
        lastPaginationParams?.let {
            if (it.page != maxPages) getPrizesPage.execute(it.copy(page = it.page + 1))
        }
    }

    fun openPrizeScreen(prize: SmallPrize) {
        router.navigateTo(Screens.PrizeDetailInfo(prize))
    }

    fun openQrCodeScreen(qrCode: PrizeQrCode) {
        viewState.openQrCodeScreen(qrCode)
    }

    fun openPromotionRulesScreen() {
        promotionInfoRepository.getDescriptionAndRules().subscribe {
            // When the rules are null, no screen is opened.
            it.rules?.let { viewState.openPromotionRulesScreen(it) }
        }
    }
}
