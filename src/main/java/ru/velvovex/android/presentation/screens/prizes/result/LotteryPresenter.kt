/*
 * Drives the lottery result screen. A refresh loads the main prize info and keeps its account id
 * and calculation data. updateState then picks the view blocks from the winner, login and
 * agreement flags. A logged-in participant with no winner yet gets coupons page by page, with
 * onPageEnd fetching more. Confirming participation needs an account id from an earlier load and
 * reloads the prize info afterwards.
 */
package ru.velvovex.android.presentation.screens.prizes.result

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.prizes.ConfirmPromotionParticipationRequest
import ru.velvovex.android.data.retrofit.response.prizes.PromotionParticipationNumbersResponse
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.prizes.MainPrizeInfo
import ru.velvovex.android.domain.model.prizes.PromotionCoupon
import ru.velvovex.android.domain.usecases.prizes.ConfirmPromotionParticipationUseCase
import ru.velvovex.android.domain.usecases.prizes.GetMainPrizeInfoUseCase
import ru.velvovex.android.domain.usecases.prizes.GetPromotionCouponsUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.logError

@InjectViewState
class LotteryPresenter(
    private val tokensRepo: TokensRepo,
    private val promotionInfoRepository: PromotionInfoRepository,
    private val analyticService: AnalyticService,
    confirmPromotionParticipationUseCase: ConfirmPromotionParticipationUseCase,
    getMainPrizeInfoUseCase: GetMainPrizeInfoUseCase,
    getPromotionCouponsUseCase: GetPromotionCouponsUseCase,
    router: IRouter,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler,
) : RefreshablePresenter<LotteryView>(
    router = router,
    factoryProvider = factoryProvider,
    errorHandler = errorHandler,
) {

    /**
     * Null until the first prize info arrives; later reloads send it back as their params.
     */
    private var accountId: String? = null
    private var calculationData: MainPrizeInfo.CalculationData? = null
    private var couponsCount = 0
    private var maxPages = 1
    /**
     * Set before each coupons request and cleared on success or error, so onPageEnd cannot start a
     * second overlapping request.
     */
    private var isLoading = false
    /**
     * Params of the last page that loaded; while null, onPageEnd does nothing.
     */
    private var lastPaginationParams: GetPromotionCouponsUseCase.Params? = null
    /**
     * Makes the update condition true after authorization; configureUpdate resets it once the
     * reload starts.
     */
    private var wasUserAuthorized = false

    private val getPrizeInfo =
        executorsFactory.create(getMainPrizeInfoUseCase) { params, request ->
            val prizeInfo = request.await()
            // Kept so confirmation and the formula sheet work without another request.
            accountId = prizeInfo.accountId
            calculationData = prizeInfo.calculationData
            updateState(prizeInfo = prizeInfo)
        }

    // Reloads the prize info once participation is confirmed
    private val confirmPromotionParticipation =
        executorsFactory.create(confirmPromotionParticipationUseCase) { params, request ->
            request.await()
            getPrizeInfo.execute(GetMainPrizeInfoUseCase.Params(accountId = accountId))
            keepBannerState(BannerState.PENDING_REQUEST)
        }

    private val coupons = arrayListOf<PromotionCoupon>()
    private val getPromotionCoupons = executorsFactory.create(
        useCase = getPromotionCouponsUseCase,
        onError = {
            it.logError()
            isLoading = false
        },
        onSuccess = { params: GetPromotionCouponsUseCase.Params?, request: Deferred<PromotionParticipationNumbersResponse?> ->
            val res = request.await()!!
            lastPaginationParams = params
            withContext(Dispatchers.IO) {
                // Pages are appended, so coupons grows across pagination; the list is cleared
                // before each first-page request.
                coupons.addAll(res.data.map { it.toPromotionCoupon() })
            }
            couponsCount = res.totalCount
            maxPages = res.totalPages
            if (coupons.isNotEmpty()) {
                // Sends the whole accumulated list, not only the new page.
                viewState.showLotteryCoupons(coupons)
            }
            isLoading = false
        }
    )

    override val updateMode = UpdateMode.UPDATE_CONDITION

    /**
     * True on the first attempt or right after returning from authorization, otherwise false.
     */
    override val updateContentCondition: Boolean? get() = isFirstUpdateAttempt || wasUserAuthorized

    /**
     * Returns a block rather than running it; the block shows loading, reloads with the current
     * account id and clears the authorization flag.
     */
    override fun configureUpdate() = {
        showLoading()
        getPrizeInfo.execute(GetMainPrizeInfoUseCase.Params(accountId = accountId))
        wasUserAuthorized = false
    }

    fun onAuthorizationClosed() {
        // Set before the check so updateContentCondition reads true during it.
        wasUserAuthorized = true
        checkUpdateCondition(true)
    }

    fun openRegisterScreen() {
        viewState.openRegisterScreen()
    }

    fun openLoginScreen() {
        viewState.openLoginScreen()
    }

    fun openFormulaDetailsScreen() {
        calculationData?.let {
            viewState.showFormulaDetailsBottomSheet(it.formula, it.formulaDescription)
        }
    }

    fun confirmPromotionParticipation() {
        // Without a known account id nothing is sent and no loading is shown.
        accountId?.let {
            showLoading()
            confirmPromotionParticipation.execute(
                ConfirmPromotionParticipationRequest(
                    accountId = it,
                    confirm = true,
                )
            )
        }
    }

    fun onPageEnd() {
        // Asks for the next page only if the last one is not final and nothing is loading; after
        // page 2 of 3 it requests page 3, after page 3 it stops.
        lastPaginationParams?.let { params ->
            if (params.page != maxPages && !isLoading) {
                isLoading = true
                getPromotionCoupons.execute(params.copy(page = params.page + 1))
            }
        }
    }

    private fun updateState(prizeInfo: MainPrizeInfo) {
        val isUserLoggedIn = tokensRepo.isLogin
        // No winner, no agreement and a known account means waiting for a ticket, which sends even
        // a logged-in user to the action block.
        val isWaitingForTicket =
            prizeInfo.winner == null && !prizeInfo.hadUserAgreement && prizeInfo.accountId != null
        // The user won only if the winner's account id equals the loaded one.
        val isWinner =
            prizeInfo.winner != null && prizeInfo.accountId == prizeInfo.winner.accountId

        // First image, or an empty string when there are none.
        viewState.loadImagePreview(prizeInfo.images.firstOrNull().orEmpty())
        if (prizeInfo.winner != null) {
            viewState.displayWinnerDescription(
                info = prizeInfo.winner,
                isUserWinner = isWinner,
                isLoggedIn = isUserLoggedIn,
                giftReceiptOptions = prizeInfo.giftReceiptOptions,
            )
        } else {
            viewState.displayPromotionDescription(prizeInfo)
        }

        // Visible with no winner yet or for a logged-in loser, and only when calculation data
        // exists.
        viewState.displayWinnerCalculationFormula(
            formula = prizeInfo.calculationData?.formula.orEmpty(),
            isVisible = (prizeInfo.winner == null || isUserLoggedIn && !isWinner) &&
                prizeInfo.calculationData != null,
        )

        if (isUserLoggedIn && !isWaitingForTicket) {
            when {
                // No winner yet: restart paging from the first page, clearing coupons from earlier
                // loads.
                prizeInfo.winner == null && prizeInfo.accountId != null -> {
                    val accountId = prizeInfo.accountId
                    val params = GetPromotionCouponsUseCase.Params(accountId = accountId)
                    isLoading = true
                    coupons.clear()
                    getPromotionCoupons.execute(params)
                }

                // A winner, or a loser without calculation data, falls through to hideBottomBlock.
                prizeInfo.winner != null && !isWinner && prizeInfo.calculationData != null -> {
                    viewState.showDraftDetails(prizeInfo.calculationData, prizeInfo.winner)
                }

                else -> {
                    viewState.hideBottomBlock()
                }
            }
        } else {
            // Guests and users waiting for a ticket get the login or participation actions.
            viewState.showActionBlock(
                isLoggedIn = isUserLoggedIn,
                isAgreedToParticipate = prizeInfo.hadUserAgreement
            )
        }
    }
}
