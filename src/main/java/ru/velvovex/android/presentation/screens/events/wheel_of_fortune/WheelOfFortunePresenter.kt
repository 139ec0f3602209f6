/*
 * Drives the wheel-of-fortune promotion screen. getActionInfo is the entry point: it restores info
 * saved in WheelOfFortuneRepo or fetches it, and either way it then requests recommendations for
 * that info's crmId. The recommendations are kept in currentRecommendationProducts. The favourite
 * and basket handlers change these items in place and then ask the view to redraw one row by
 * index. descriptionOfPromotion is filled by both the fetch and restore paths, and
 * showPromotionInformation reads it. Country-specific actions depend on locationRepo.country and
 * do nothing for countries other than Kazakhstan and Russia.
 */
package ru.velvovex.android.presentation.screens.events.wheel_of_fortune

import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.prizes.WheelOfFortuneResponse
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.WheelOfFortuneRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.WheelOfFortuneInfo
import ru.velvovex.android.domain.model.prizes.Country
import ru.velvovex.android.domain.usecases.prizes.GetWheelOfFortuneUseCase
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.domain.usecases.recommends.GetCustomRecommendsUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

class WheelOfFortunePresenter(
    saveProductToFavoritesUseCase: SaveProductInFavoritesUseCase,
    removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
    private val getCustomRecommendsUseCase: GetCustomRecommendsUseCase,
    private val wheelOfFortuneRepo: WheelOfFortuneRepo,
    getWheelOfFortuneUseCase: GetWheelOfFortuneUseCase,
    val locationRepo: LocationRepo,
    private val analyticService: AnalyticService,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<WheelOfFortuneView>(factoryProvider, errorHandler) {

    /**
     * Promotion text from the last fetched response or restored saved info;
     * showPromotionInformation shows whatever was set last.
     */
    private var descriptionOfPromotion: String = ""

    private val saveProductInFavorites = saveProductToFavoritesUseCase.executor()
    private val removeProductFromFavorites = removeProductFromFavoritesUseCase.executor()

    /**
     * Replaced as a whole on each successful recommendations fetch; its items are changed in place
     * by onToggleProductInFavs and updateRecommendationProducts.
     */
    private var currentRecommendationProducts: List<ProductSmall> = listOf()

    /**
     * The list is stored before it is pushed to the view, so later toggles can find products by
     * articul. A failure goes only to the shared onError handler and leaves the wheel info already
     * on screen untouched.
     */
    private val getCustomRecommends: UseCaseExecutor<GetCustomRecommendsUseCase.Params, List<ProductSmall>> =
        this.executorsFactory.create(
            getCustomRecommendsUseCase,
            onError = {
                onError(it)
            },
            onSuccess = { _, deferred ->
                currentRecommendationProducts = deferred.await()
                viewState.putRecommendationProducts(currentRecommendationProducts)
            }
        )

    /**
     * On success this starts the recommendations request with the response's crmId, so
     * recommendations load only after the wheel info arrives. On failure it hides the progress
     * shown by getActionInfo and reports the error. The response is not written to
     * WheelOfFortuneRepo here.
     */
    val getWheelOfFortune: UseCaseExecutor<Unit, WheelOfFortuneResponse> =
        this.executorsFactory.create(
            getWheelOfFortuneUseCase,
            onError = {
                onError(it)
                viewState.hideProgress()
                viewState.errorGettingActionInfo()
            },
            onSuccess = { _, deferred ->
                val response = deferred.await()
                descriptionOfPromotion = response.promotionDescription
                val data = WheelOfFortuneInfo.makeFromWheelOfFortuneResponse(response)
                viewState.showWheelOfFortuneInfo(data)
                viewState.hideProgress()
                getCustomRecommends.execute(GetCustomRecommendsUseCase.Params(response.crmId))
            }
        )

    /**
     * Saved info takes priority: if WheelOfFortuneRepo holds info, no progress is shown and
     * nothing is fetched, and only recommendations for its crmId are requested.
     */
    fun getActionInfo() {
        val data = restoreWheelOfFortuneWheelState()

        if (data == null) {
            viewState.showProgress()
            getWheelOfFortune.execute()
        } else {
            viewState.restoreWheelOfFortuneInfo(data)
            getCustomRecommends.execute(GetCustomRecommendsUseCase.Params(data.crmId))
        }
    }

    /**
     * Opens the gift card page that matches the stored country alias; for any other alias the call
     * does nothing.
     */
    fun openBanner() {
        if (locationRepo.country == Country.KAZAKHSTAN.alias)
            router.navigateTo(Screens.WebViewScreen("https://kz.store.example/giftcard/"))
        if (locationRepo.country == Country.RUSSIAN.alias)
            router.navigateTo(Screens.WebViewScreen("https://store.example/giftcard/"))
    }

    /**
     * Writes the info that getActionInfo later restores instead of fetching.
     */
    fun saveWheelOfFortuneWheelState(info: WheelOfFortuneInfo) {
        wheelOfFortuneRepo.info = info
    }

    /**
     * Returns null when nothing is saved. As a side effect, it copies any saved description into
     * descriptionOfPromotion.
     */
    private fun restoreWheelOfFortuneWheelState(): WheelOfFortuneInfo? {
        wheelOfFortuneRepo.info?.promotionDescription?.let { descriptionOfPromotion = it }
        return wheelOfFortuneRepo.info
    }

    fun onProductPressed(product: ProductSmall) {
        with(analyticService) { reportNavigationToProductPage(product, "wheel_of_fortune") }
        router.navigateTo(Screens.ProductDetailScreen(product, ""))
    }

    /**
     * The branch follows the product's flag before the toggle: a product marked inFavorite is
     * removed, otherwise it is saved. The local flag is set right after the request starts, not in
     * a result handler.
     */
    fun onToggleProductInFavs(product: ProductSmall) {
        if (product.inFavorite) {
            removeProductFromFavorites.execute(
                RemoveProductFromFavoritesUseCase.Params(product.articul)
            )
            // Matches by articul, so the passed product need not be the same object as the stored
            // one.
            currentRecommendationProducts.firstOrNull { it.articul == product.articul }?.apply {
                inFavorite = false
            }
        } else {
            saveProductInFavorites.execute(
                SaveProductInFavoritesUseCase.Params(product)
            )
            currentRecommendationProducts.firstOrNull { it.articul == product.articul }?.apply {
                inFavorite = true
            }
        }
        // Redraws only the affected row, using its position in currentRecommendationProducts.
        viewState.updateRecommendationProduct(currentRecommendationProducts.indexOf(product))
    }

    /**
     * Sends the view a fixed share link chosen by country; other countries get no call.
     */
    fun toShareLinkForWheelOfFortune() {
        if (locationRepo.country == Country.KAZAKHSTAN.alias) {
            viewState.shareLinkForDiscount("https://store-links.example/74goR5c1eENf1vNr7")
        }
        if (locationRepo.country == Country.RUSSIAN.alias) {
            viewState.shareLinkForDiscount("https://store-links.example/E9HzzMvfh76LH1XW8")
        }
    }

    /**
     * Finds the recommendation matching the product's articul, marks it as in the basket and
     * redraws its row. A null argument does nothing.
     */
    fun updateRecommendationProducts(product: ProductSmall?) {
        product?.let { selectedProduct ->
            currentRecommendationProducts.firstOrNull { it.articul == selectedProduct.articul }?.apply {
                inBasket = true
            }
            currentRecommendationProducts.indexOf(
                currentRecommendationProducts.firstOrNull {
                    it.articul == selectedProduct.articul
                }
            ).also { viewState.updateRecommendationProduct(it) }
        }
    }

    /**
     * The description shown is only as recent as the last fetch or restore.
     */
    fun showPromotionInformation() {
        viewState.showPromotionInfo(descriptionOfPromotion)
    }
}
