/*
 * Drives the favorite-stores screen: it loads the user's favorite stores page by page, keeps the
 * loaded list, toggles a store's favorite state and routes to a store's catalog or to the store
 * map. A refresh runs the block from configureUpdate, which resets paging and fetches page 1. Each
 * successful page raises currentPage, and getNextPage then requests that page until a short page
 * marks the end. Both executors' callbacks and the navigation method share the stores list, and
 * each change to it is pushed to the view as a fresh copy.
 */
package ru.velvovex.android.presentation.screens.profile.favorite_stores

import ru.velvovex.android.App
import ru.velvovex.android.Screens
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.store.toKariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.domain.usecases.favorites.GetFavoriteStoresUseCase
import ru.velvovex.android.domain.usecases.favorites.SetFavoriteStateUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.replace
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment

class FavoriteStoresPresenter(
    getFavoriteStoresUseCase: GetFavoriteStoresUseCase,
    setFavoriteStateUseCase: SetFavoriteStateUseCase,
    val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<FavoriteStoresView>(router, factoryProvider, errorHandler) {

    /**
     * Loaded stores in page order; page results and favorite toggles rebuild it, and
     * showAssortmentOfStore looks stores up in it.
     */
    private var stores: ArrayList<KariStoreModel> = arrayListOf()

    private val setFavoriteState = executorsFactory.create(
        useCase = setFavoriteStateUseCase,
        onError = { onError(it) },
        onSuccess = { params, deferred ->
            val response = deferred.await()
            if (response.data == "OK") {
                // Only an "OK" reply changes state. The store with the given id is swapped for a
                // copy carrying the new flag, so an unliked store stays listed with isFavorite
                // false, and an id missing from the loaded list is ignored.
                stores.firstOrNull { it.iStoreId == params.storeId }?.also {
                    stores = ArrayList(stores.replace(it, it.copy(isFavorite = params.likeState)))
                    viewState.showStores(ArrayList(stores))
                }
            }
        }
    )

    private var isLastPage = false
    private var isNextPageLoading = false
    private var currentPage = 0
    private val getFavoriteStores = executorsFactory.create(
        useCase = getFavoriteStoresUseCase,
        onError = {
            isNextPageLoading = false
            onError(it)
            viewState.errStores()
        },
        onSuccess = { page, deferred ->
            val response = deferred.await()
            isNextPageLoading = false
            val stores = response.data.stores
            // a page shorter than 20 items is the last one
            if (stores.size < 20)
                isLastPage = true
            currentPage++
            if (page == 1) {
                // Page 1 means a refresh, so earlier results are dropped instead of being appended
                // a second time.
                this.stores.clear()
            }
            this.stores.addAll(stores)
            viewState.showStores(ArrayList(this.stores))
        }
    )

    /**
     * Returns the refresh block rather than running it. For example, after three pages have
     * loaded, currentPage is 4; the block sets it back to 1 and fetches again from the start.
     */
    override fun configureUpdate() = {
        currentPage = 1
        isLastPage = false
        isNextPageLoading = true
        getStores(currentPage)
    }

    private fun getStores(page: Int) {
        if (!isLastPage) {
            getFavoriteStores.execute(page)
        }
    }

    override val updateContentCondition = true

    override val updateMode = UpdateMode.UPDATE_CONDITION

    fun setFavoriteState(isLike: Boolean, storeId: String) {
        setFavoriteState.execute(SetFavoriteStateUseCase.Params(isLike, storeId))
    }

    /**
     * currentPage is raised only after a page arrives, so calls made before then are skipped while
     * that page is still pending.
     */
    fun getNextPage() {
        if (isNextPageLoading) return
        // Once the last page has arrived, the flag stays false and getStores skips the request, so
        // further calls do nothing.
        isNextPageLoading = !isLastPage
        getStores(currentPage)
    }

    fun showAssortmentOfStore(storeId: String) {
        // A storeId not present in the loaded list leads to no navigation.
        stores.firstOrNull { it.iStoreId == storeId }?.also { model ->
            router.navigateTo(
                Screens.Catalog(
                    CatalogFragment.CatalogParams(
                        storeId = model.toKariStore().id,
                        screenTitle = model.toKariStore().formatTitle(App.instance)
                    )
                )
            )
        }
    }

    fun showStoreMap() {
        router.navigateTo(Screens.StoreMapScreen())
    }
}
