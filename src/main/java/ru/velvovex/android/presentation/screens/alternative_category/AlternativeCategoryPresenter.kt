/*
 * Drives a screen that loads the catalog for one alternative category id and, when the response
 * holds a category, replaces itself with the catalog screen for it and reports the view to
 * analytics. Three use-case executors built from the inherited factory do the work. The fetch is
 * started from the refresh lambda. A save or a remove executor is chosen by the product's current
 * favourite flag. Failures of the favourite calls go to the inherited error handling, while any
 * failure of the fetch asks the view to show the not-found state.
 */
package ru.velvovex.android.presentation.screens.alternative_category

import moxy.InjectViewState

import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.retrofit.response.catalog.CatalogCategoryResponse
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponse
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment

@InjectViewState
class AlternativeCategoryPresenter(
    private val alternativeCategoryId:String,
    private val alternativeCategoryLogo:String?,
    private val router: IRouter,
    private val analyticService: AnalyticService,
    saveProductToFavoritesUseCase: SaveProductInFavoritesUseCase,
    removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
    getAlternativeCategoryCatalogUseCase: GetCatalogUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<AlternativeCategoryView>(router, factoryProvider, errorHandler) {

    /**
     * On success this executor only awaits the deferred Boolean, and errors are passed to the
     * inherited onError; the remove executor below is built the same way.
     */
    private val saveProductInFavorites :
            UseCaseExecutor<SaveProductInFavoritesUseCase.Params, Boolean> = executorsFactory.create(
        useCase = saveProductToFavoritesUseCase,
        onError = {
            onError(it)
        },
        onSuccess = { _ , result ->
            result.await()
        }
    )
    private val removeProductFromFavorites :
            UseCaseExecutor<RemoveProductFromFavoritesUseCase.Params, Boolean> = executorsFactory.create(
        useCase = removeProductFromFavoritesUseCase,
        onError = {
            onError(it)
        },
        onSuccess = { _ , result ->
            result.await()
        }
    )

    /**
     * Any error reaching onError shows the not-found state, and shouldHandleLikeInitialError flags
     * only a ServerBaseException with code 404. A success whose data.category is null opens no
     * screen and reports nothing.
     */
    private val getAlternativeCategory : UseCaseExecutor<CatalogRequestParams, CatalogResponse> =
        executorsFactory.create(
            useCase = getAlternativeCategoryCatalogUseCase,
            onError = {
                viewState.displayCategoryNotFound()
            },
            shouldHandleLikeInitialError = { it is ServerBaseException && it.code == 404 },
            onSuccess = { _, result ->
                result.await().data.category?.let { category ->
                    openProductScreen(category)
                }
            })

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    /**
     * The returned lambda shows loading before it starts the request, asking by category id only
     * with storeId left null.
     */
    override fun configureUpdate(): () -> Unit = {
        showLoading()
        getAlternativeCategory.execute(
            CatalogRequestParams(
                alternativeCategoryId = alternativeCategoryId,
                storeId = null
            )
        )
    }

    fun onToggleProductInFavs(
        product: ProductSmall
    ) {
        // The flag picks the direction. A product with inFavorite true is removed by its articul
        // alone, while any other product is saved by passing the whole object. Both branches show
        // loading first.
        if (product.inFavorite) {
            showLoading()
            removeProductFromFavorites.execute(
                RemoveProductFromFavoritesUseCase.Params(product.articul)
            )
        } else {
            showLoading()
            saveProductInFavorites.execute(
                SaveProductInFavoritesUseCase.Params(
                    product = product
                )
            )
        }
    }

    /**
     * Title, logo and description come from the response, while analytics also gets the logo
     * passed into this presenter, which may differ from category.logo.
     */
    private fun openProductScreen(category:CatalogCategoryResponse) {

        val params = CatalogFragment.CatalogParams(
            alternativeCategoryId = alternativeCategoryId,
            alternativeCategoryName = category.title,
            logo = category.logo,
            alternativeDescription = category.description
        )

        // replaceScreen swaps this screen for the catalog instead of stacking on top of it, and
        // the analytics report follows the navigation request.
        router.replaceScreen(Screens.Catalog(catalogParams = params))
        with(analyticService) { reportShowProducts(category,
            alternativeCategoryId,
            alternativeCategoryLogo) }
    }

}
