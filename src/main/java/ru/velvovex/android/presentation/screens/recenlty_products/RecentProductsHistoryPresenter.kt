/*
 * Loads the recently watched products through the recommendations use case and shows them with a
 * recommendation code and title. It keeps them current with product changes pushed by a shared
 * updates hub. The list, code and title are state shared by both paths: a load replaces all three,
 * a hub update replaces only the list, and every render sends all three together. Loading runs
 * under the base presenter's first-view-attach update mode. Favorite toggles call the save or
 * remove use case depending on the product's current flag.
 */
package ru.velvovex.android.presentation.screens.recenlty_products

import moxy.InjectViewState

import ru.velvovex.android.Screens
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class RecentProductsHistoryPresenter(private val router: IRouter,
                                     private var title: String,
                                     private val repository: ProductInfoRepository,
                                     saveProductToFavoritesUseCase: SaveProductInFavoritesUseCase,
                                     removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
                                     errorHandler: ErrorHandler,
                                     factoryProvider: UseCaseExecutorsFactoryProvider,
                                     smallProductUpdatesHub: SmallProductUpdatesHub,
                                     private val getRecommendsUseCase: GetRecommendsUseCase) : RefreshablePresenter<RecentProductsHistoryView>(router, factoryProvider, errorHandler) {

    /**
     * Stays null until the first successful load and is passed to the view unchanged.
     */
    private var recommendationCode: String? = null
    private var products : MutableList<ProductSmall> = mutableListOf()

    /**
     * On failure the error is reported through onError and the loading banner is hidden. On
     * success the code, list and title are stored before rendering, so later hub updates re-render
     * with the same code and title.
     */
    private val getRecentlySeenProducts = executorsFactory.create(
            getRecommendsUseCase,
            {
                onError(it)
                hideBanner()
            },
            { params, response ->
                val result = response.await()
                recommendationCode = result.recommendationCode
                products = result.products.products.toMutableList()
                // A null title in the response keeps the previous one. A non-null title replaces
                // it and is also used for product detail navigation.
                result.products.title?.let {
                    title = it
                }
                viewState.showRecentlySeeProducts(recommendationCode, products, title)
                hideBanner()
            }
    )

    /**
     * The lambda reads products each time it is called rather than capturing the list once, so the
     * hub sees whichever list the latest load or update stored.
     */
    private val synchronizeState = smallProductUpdatesHub.updatesOf({ products }).lazySubscribe(
            {
                // The update is copied into a new mutable list before rendering, so the presenter
                // keeps its own list instance.
                products = it.toMutableList()
                viewState.showRecentlySeeProducts(recommendationCode, products, title)
            }
    )

    private val saveProductInFavorites = executorsFactory.create(
            saveProductToFavoritesUseCase
    ) { params, response ->
        response.await()
    }

    private val removeProductFromFavorites = executorsFactory.create(
            removeProductFromFavoritesUseCase
    ) { params, response ->
        response.await()
    }

    /**
     * Together with configureUpdate, this tells the base presenter when to run the load and what
     * it does.
     */
    override val updateMode: UpdateMode
        get() = UpdateMode.ON_FIRST_VIEW_ATTACH

    override fun configureUpdate(): () -> Unit = {
        showLoading()
        getRecentlySeenProducts.execute(GetRecommendsUseCase.Params.OuRecentlyWatched)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The hub subscription is started here, after the base first-attach handling, so it begins
        // only once a view exists.
        synchronizeState.run()
    }

    fun onToggleFavPressed(product: ProductSmall) {
        showLoading()
        // A product not yet in favorites is saved as a whole object; one already in favorites is
        // removed by its articul.
        if (!product.inFavorite) {
            saveProductInFavorites.execute(SaveProductInFavoritesUseCase.Params(product))
        } else {
            removeProductFromFavorites.execute(RemoveProductFromFavoritesUseCase.Params(product.articul))
        }
    }

    //SHOW HISTORY PRODUCT DETAIL
    fun onProductPressed(product: ProductSmall) {
        // Navigation passes articuls, not articul, along with the current, possibly
        // server-supplied, title.
        router.navigateTo(Screens.ProductDetailScreen(product.articuls, title))
    }
}
