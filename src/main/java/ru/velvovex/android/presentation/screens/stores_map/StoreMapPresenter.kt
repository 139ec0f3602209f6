/*
 * Drives the store map screen. On first attach it loads the stores once, then places them as map
 * points, fits the map to their bounding box, shows the list and, if an initial id was given,
 * preselects that store. A tap on a placemark selects the store at that spot when only one store
 * is there; otherwise the view is asked to pick among the stores sharing the location. When a
 * favorite change gets an "OK" reply, the matching store is swapped for a clone with the new like
 * state. The view then gets a fresh copy of the list. The cached list and the current selection
 * are the state these handlers share.
 */
package ru.velvovex.android.presentation.screens.stores_map

import moxy.InjectViewState
import ru.velvovex.android.App
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.pref.repos.AddressStorageRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreAddFavResponse
import ru.velvovex.android.domain.usecases.GetStoresUseCase
import ru.velvovex.android.domain.usecases.favorites.SetFavoriteStateUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.replace
import ru.velvovex.android.presentation.screens.base.BasicMapFragment
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment

@InjectViewState
class StoreMapPresenter(
    setFavoriteStateUseCase: SetFavoriteStateUseCase,
    private val addressStorageRepo: AddressStorageRepo,
    private val router: IRouter,
    private val getStoresUseCase: GetStoresUseCase,
    private val analyticService: AnalyticService,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    private val initStoreId: String?
) : BasePresenter<StoreMapView>(factoryProvider, errorHandler) {

    /**
     * Null before loading finishes and also when the loaded list is empty. Readers fall back to an
     * empty list.
     */
    private var stores: List<KariStore>? = null
    /**
     * Passed to updateSelectedPoint as the previous point before it is overwritten, so the view
     * can restyle both the old and the new marker.
     */
    private var selectedStore: KariStore? = null

    private val setFavoriteState: UseCaseExecutor<SetFavoriteStateUseCase.Params, KariStoreAddFavResponse> =
        executorsFactory.create(setFavoriteStateUseCase, { onError(it) }, { params, d ->
            val result = d.await()
            // Any other reply leaves the list unchanged, and nothing is reported to the user here.
            if (result.data == "OK") {
                stores?.firstOrNull { it.id == params.storeId }?.let {
                    // Replaces the matched store with a clone carrying the new like state. The
                    // list is then wrapped in a new ArrayList.
                    this.stores = ArrayList(this.stores?.replace(it, it.clone(params.likeState)))
                    viewState.updateStores(ArrayList(this.stores))
                }
            }
        })

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getStoresUseCase.onObtain { _, d ->
            val response = d.await()
            // An empty response is stored as null, so the block below is skipped and the map gets
            // no points.
            stores = response.ifEmpty { null }
            stores?.let { stores ->
                viewState.setPoints(stores)
                updateMapBounds()
                displayStoreList()
                initStoreId?.let { initStoreId ->
                    stores.lastOrNull { it.id == initStoreId }?.let {
                        selectStore(it)
                    }
                }
            }
        }.execute()
    }

    fun onSelectStore(store: KariStore) {
        // Saves the chosen store id before leaving the screen.
        addressStorageRepo.storeId = store.id
        onBackPressed()
    }

    override fun onBackPressed() {
        router.exit()
    }

    fun displayStoreList() {
        viewState.apply {
            makeBottomSheetMatchParent(true)
            displayStoreList(stores ?: listOf())
        }
    }

    fun onPlacemarkSelected(placemark: BasicMapFragment.Placemark) {
        // Stores match by exact location equality. Zero matches still opens the selection dialog,
        // with an empty list.
        val foundStores = stores?.filter { it.location == placemark.location } ?: listOf()
        if (foundStores.size == 1) {
            selectStore(foundStores.first())
        } else {
            viewState.showPointSelectionDialog(foundStores)
        }
    }

    fun onUserLocationObtained() {
        viewState.setPoints(stores ?: listOf())
    }

    fun selectStore(store: KariStore) {
        with(analyticService) { reportStoreSelected(store.id) }
        viewState.updateSelectedPoint(store, selectedStore)
        selectedStore = store
        viewState.apply {
            makeBottomSheetMatchParent(false)
            displaySelectedStore(store)
        }
    }

    private fun updateMapBounds() {
        stores?.let { stores ->
            val upperLeft = MapLocation(stores.map { it.location.lat }.minOrNull()!!, stores.map { it.location.lng }.minOrNull()!!)
            val bottomRight = MapLocation(stores.map { it.location.lat }.maxOrNull()!!, stores.map { it.location.lng }.maxOrNull()!!)
            viewState.setMapPosition(
                MapParams(
                    topLeftCorner = upperLeft,
                    bottomRightCorner = bottomRight
                ),
                null
            )
        }
    }

    fun showStoreCatalog(store: KariStore) {
        router.navigateTo(
            Screens.Catalog(
                CatalogFragment.CatalogParams(
                    screenTitle = store.formatTitle(App.instance),
                    storeId = store.id
                )
            )
        )
    }

    /**
     * Only sends the request. The list is updated in the setFavoriteState callback.
     */
    fun toLikeStore(isLike: Boolean, storeId: String) {
        setFavoriteState.execute(SetFavoriteStateUseCase.Params(isLike, storeId))
    }
}
