/*
 * Drives a map screen where the user picks a store or a parcel office for the product held in
 * InMemoryDeliveryPoints. From there the user either adds that product to the basket for the
 * chosen point or places a quick order at a store. The executors load points from memory and pass
 * them to showPointsOnMap, which fits the map to the points' bounding corners and then lists them.
 * Selection goes through the selectPoint overloads, which share lastPoint so the view receives
 * both the new and the previous selection. The three executors built with executorsFactory send
 * errors to onError.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.data.storage.InMemoryDeliveryPoints
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethodVariant
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.clientOrder.CreateQuickOrderUserCase
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesFromMemoryHolderUseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresFromMemoryHolderUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet

class StoresMapDeliveryPresenter(
    private val screenOpenedFromBottomSheet: Boolean,
    addProductToBasketUseCase: QueueAddToBasketUseCase,
    private val inMemoryDeliveryPoints: InMemoryDeliveryPoints,
    private val tokensRepo: TokensRepo,
    private val createQuickOrderUserCase: CreateQuickOrderUserCase,
    private val getStoresFromMemoryHolderUseCase: GetStoresFromMemoryHolderUseCase,
    private val getParcelOfficesFromMemoryHolderUseCase: GetParcelOfficesFromMemoryHolderUseCase,
    private val analyticService: AnalyticService,
    val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<StoresMapDeliveryView>(factoryProvider, errorHandler) {

    /**
     * The point selected last, handed to the view together with each new selection. It stays null
     * until the first selection.
     */
    private var lastPoint: PointMapHolder? = null

    /**
     * Loads parcel offices and passes the awaited list to showPointsOnMap. Lists of up to 500
     * entries are shown directly, and larger ones go through timer600MSec, so 500 offices render
     * at once while 501 take the timer path.
     */
    private val getParcelOfficesFromMemoryHolder =
        executorsFactory.create(
            getParcelOfficesFromMemoryHolderUseCase,
            onError = { onError(it) },
            onSuccess = { _, response ->
                val pvz = response.await()
                // Large point lists are rendered after a short delay
                if (pvz.size > 500) {
                    timer600MSec {
                        showPointsOnMap(pvz)
                    }
                } else {
                    showPointsOnMap(pvz)
                }
            }
        )

    /**
     * Loads stores, taking the only-in-stock flag as its parameter. The result goes straight to
     * showPointsOnMap with no size check.
     */
    private val getStoresFromMemoryHolder =
        executorsFactory.create(
            getStoresFromMemoryHolderUseCase,
            onError = { onError(it) },
            onSuccess = { _, response ->
                val stores = response.await()
                showPointsOnMap(stores)
            }
        )

    /**
     * On success the analytics report is sent before the response is awaited. Progress is then
     * hidden, the current screen is exited, and the order success screen opens with the bonuses
     * and order ids from the response. On failure progress is hidden as well.
     */
    private val createQuickOrder =
        executorsFactory.create(
            createQuickOrderUserCase,
            onError = {
                onError(it)
                viewState.hideProgressCreateQuickOrder()
            },
            onSuccess = { _, response ->
                sendReportForAnalytics()
                val orderResponse = response.await()
                viewState.hideProgressCreateQuickOrder()
                router.exit()
                router.navigateTo(
                    Screens.OrderSuccess(
                        orderId = "",
                        bonus = orderResponse.bonuses,
                        orderIds = orderResponse.ordersIds,
                        isFromQuickOrderMaker = true
                    )
                )
            }
        )

    /**
     * After the queued add completes, hides the progress that addProductToBasket showed and opens
     * the basket.
     */
    private val addProductToBasket =
        addProductToBasketUseCase.onObtain { _, response ->
            response.await()
            viewState.hideProgressProductOperation()
            openBasket()
        }

    /**
     * Reports the start of a quick order checkout only when both the analytic item for the
     * selected size and the current price are known. If either is missing, nothing is sent.
     */
    private fun sendReportForAnalytics() {
        val analyticSize = inMemoryDeliveryPoints.product?.toAnalyticItem(
            inMemoryDeliveryPoints.selectedSize
        )
        val price = inMemoryDeliveryPoints.product?.price?.current
        if (analyticSize != null && price != null) {
            with(analyticService) { reportQuickOrderCheckoutStart(
                price,
                analyticSize
            ) }
        }
    }

    /**
     * Picks which point type the switcher starts on. In every branch the switcher is visible only
     * when both stores and parcel offices exist.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // PICKUP starts on stores, DELIVERY_TO_POINT on parcel offices, and any other type sets
        // nothing. Because the let runs whenever a type exists, the result is null only when the
        // main delivery method or its type is null.
        val goodsDeliveryMethodVariant = inMemoryDeliveryPoints.mainDeliveryMethod?.type?.let {
            when (it) {
                GoodsDeliveryMethodVariant.PICKUP -> viewState.setupPointSwitcher(
                    isVisible =
                    inMemoryDeliveryPoints.isHasKariStores() && inMemoryDeliveryPoints.isHasParcelOffices(),
                    selectPoint = PointType.Store
                )
                GoodsDeliveryMethodVariant.DELIVERY_TO_POINT -> viewState.setupPointSwitcher(
                    isVisible =
                    inMemoryDeliveryPoints.isHasKariStores() && inMemoryDeliveryPoints.isHasParcelOffices(),
                    selectPoint = PointType.ParcelOffice
                )
                else -> Unit
            }
        }

        // Without a delivery method type, stores are chosen when any exist, otherwise parcel
        // offices. With neither, the switcher is not set up at all.
        if (goodsDeliveryMethodVariant == null) {
            if (inMemoryDeliveryPoints.getPointsKariStores().isNotEmpty()) {
                viewState.setupPointSwitcher(
                    isVisible =
                    inMemoryDeliveryPoints.isHasKariStores() && inMemoryDeliveryPoints.isHasParcelOffices(),
                    selectPoint = PointType.Store
                )
            } else {
                if (inMemoryDeliveryPoints.getPointsParcelOffices().isNotEmpty()) {
                    viewState.setupPointSwitcher(
                        isVisible =
                        inMemoryDeliveryPoints.isHasKariStores() && inMemoryDeliveryPoints.isHasParcelOffices(),
                        selectPoint = PointType.ParcelOffice
                    )
                }
            }
        }
    }

    /**
     * Resets the focus rectangle and fits the map to the corners computed from the points. It then
     * passes the same list to both the map markers and the list view.
     */
    private fun showPointsOnMap(points: List<PointMapHolder>) {
        viewState.resetFocusRect()
        viewState.setMapPosition(
            MapParams(getTopLeftPosition(points), getDownRightPosition(points)),
            null
        )
        viewState.setPoints(points)
        viewState.showPointList(points, inMemoryDeliveryPoints.productInBasket)
    }

    /**
     * A null in-stock flag counts as false for stores and is ignored for parcel offices.
     */
    fun getPoints(pointType: PointType, isOnlyInStock: Boolean?) {
        if (pointType == PointType.Store) {
            getStores(isOnlyInStock ?: false)
        } else {
            getParcelOffices()
        }
    }

    fun getStores(isOnlyInStock: Boolean) {
        getStoresFromMemoryHolder.execute(isOnlyInStock)
    }

    fun getParcelOffices() {
        getParcelOfficesFromMemoryHolder.execute(Unit)
    }

    /**
     * The first entry decides which kind is scanned: if it holds a store, only store entries
     * count, otherwise only parcel office entries. The result is the minimum lat and minimum lng.
     * An empty list, or a first entry holding neither kind, gives 0, 0. Example: stores at (55.7,
     * 37.6) and (55.8, 37.5) give (55.7, 37.5).
     */
    private fun getTopLeftPosition(points: List<PointMapHolder>): MapLocation {
        if (points.isEmpty()) {
            return MapLocation(0.0f, 0.0f)
        }
        val kariStore = points.first().kariStore
        val pvzOffice = points.first().parcelOffice

        if (kariStore != null) {
            var left = kariStore.location.lat
            var top = kariStore.location.lng
            points.forEach { point ->
                point.kariStore?.let { store ->
                    if (store.location.lat < left) {
                        left = store.location.lat
                    }
                    if (store.location.lng < top) {
                        top = store.location.lng
                    }
                }
            }
            return MapLocation(left, top)
        } else if (pvzOffice != null) {
            var left = pvzOffice.coordinates.lat
            var top = pvzOffice.coordinates.lng
            points.forEach { point ->
                point.parcelOffice?.let { store ->
                    if (store.coordinates.lat < left) {
                        left = store.coordinates.lat
                    }
                    if (store.coordinates.lng < top) {
                        top = store.coordinates.lng
                    }
                }
            }
            return MapLocation(left, top)
        } else {
            return MapLocation(0.0f, 0.0f)
        }
    }

    /**
     * Works like getTopLeftPosition but keeps the maxima instead, so the same two stores give
     * (55.8, 37.6).
     */
    private fun getDownRightPosition(points: List<PointMapHolder>): MapLocation {
        if (points.isEmpty()) {
            return MapLocation(0.0f, 0.0f)
        }
        val kariStore = points.first().kariStore
        val pvzOffice = points.first().parcelOffice
        if (kariStore != null) {
            var right = kariStore.location.lat
            var down = kariStore.location.lng
            points.forEach { point ->
                point.kariStore?.let { store ->
                    if (store.location.lat > right) {
                        right = store.location.lat
                    }
                    if (store.location.lng > down) {
                        down = store.location.lng
                    }
                }
            }
            return MapLocation(right, down)
        } else if (pvzOffice != null) {
            var right = pvzOffice.coordinates.lat
            var down = pvzOffice.coordinates.lng
            points.forEach { point ->
                point.parcelOffice?.let { store ->
                    if (store.coordinates.lat > right) {
                        right = store.coordinates.lat
                    }
                    if (store.coordinates.lng > down) {
                        down = store.coordinates.lng
                    }
                }
            }
            return MapLocation(right, down)
        } else {
            return MapLocation(0.0f, 0.0f)
        }
    }

    private fun selectPoint(point: PointMapHolder) {
        // The view receives the old lastPoint here, so this call must come before lastPoint is
        // overwritten.
        viewState.updateSelectedPoint(point, lastPoint)
        lastPoint = point
        viewState.makeBottomSheetMatchParent(false)
        viewState.showSelectedPoint(
            kariStore = point,
            goodsDeliveryMethod = inMemoryDeliveryPoints.goodsDeliveryMethod,
            product = inMemoryDeliveryPoints.product,
            selectedSize = inMemoryDeliveryPoints.selectedSize,
            productInBasket = inMemoryDeliveryPoints.productInBasket,
            isAuthorizedUser = tokensRepo.isLogin
        )
    }

    /**
     * Wraps a PvzOffice or a KariStore in a PointMapHolder. A null or any other BasicStore type
     * yields a holder with both fields null, which still becomes the selection.
     */
    fun selectPoint(basicStore: BasicStore?) {
        var point = PointMapHolder(null, null)
        if (basicStore != null && basicStore is PvzOffice) {
            point = PointMapHolder(parcelOffice = basicStore, kariStore = null)
        } else if (basicStore != null && basicStore is KariStore) {
            point = PointMapHolder(kariStore = basicStore, parcelOffice = null)
        }

        viewState.updateSelectedPoint(point, lastPoint)
        lastPoint = point
        viewState.makeBottomSheetMatchParent(false)
        viewState.showSelectedPoint(
            kariStore = point,
            goodsDeliveryMethod = inMemoryDeliveryPoints.goodsDeliveryMethod,
            product = inMemoryDeliveryPoints.product,
            selectedSize = inMemoryDeliveryPoints.selectedSize,
            productInBasket = inMemoryDeliveryPoints.productInBasket,
            isAuthorizedUser = tokensRepo.isLogin
        )
    }

    /**
     * Selects the last held point whose coordinates equal the given location by MapLocation
     * equality. If nothing matches, the selection is unchanged.
     */
    fun selectPoint(mapLocation: MapLocation, pointType: PointType) {
        if (pointType == PointType.Store) {
            inMemoryDeliveryPoints.getPointsKariStores().lastOrNull {
                it.kariStore?.location == mapLocation
            }?.let {
                selectPoint(it)
            }
        }

        if (pointType == PointType.ParcelOffice) {
            inMemoryDeliveryPoints.getPointsParcelOffices().lastOrNull {
                it.parcelOffice?.coordinates == mapLocation
            }?.let {
                selectPoint(it)
            }
        }
    }

    fun openBasket() {
        // The shared AddToBasketBottomSheet flag is set only when this screen was opened from the
        // bottom sheet, and always before the basket screen opens.
        if (screenOpenedFromBottomSheet) {
            AddToBasketBottomSheet.isNeedToCloseWrongBottomSheet =
                true
        }
        viewState.openBasketScreen()
    }

    /**
     * At least one of the store id and the pick point id must be non-null. Progress is shown only
     * after the articul is found, and the addProductToBasket callback hides it.
     */
    fun addProductToBasket(iStoreId: String?, pickPointId: String?) {
        if (iStoreId == null && pickPointId == null) {
            onError(CustomException(getString(R.string.error_get_point_id)))
            return
        }

        val articul = inMemoryDeliveryPoints.product?.articul
        if (articul != null) {
            val size = inMemoryDeliveryPoints.product?.getSize(inMemoryDeliveryPoints.selectedSize)
            viewState.showProgressProductOperation()
            addProductToBasket.execute(
                QueueAddToBasketUseCase.Params(
                    articul = articul,
                    size = size,
                    displayPreviewAnimation = false,
                    iStoreId = iStoreId,
                    pickPointId = pickPointId
                )
            )
        } else {
            onError(CustomException(getString(R.string.error_get_articul)))
        }
    }

    /**
     * Only asks the view to confirm; createQuickOrder places the order. Here the selected size may
     * still be null.
     */
    fun makeQuickOrder(store: KariStore) {

        val product = inMemoryDeliveryPoints.product

        if (product == null) {
            onError(CustomException(getString(R.string.error_of_getting_product)))
            return
        }

        val sizeId = inMemoryDeliveryPoints.selectedSize
        viewState.makeBottomSheetMatchParent(false)
        viewState.showRequestForCreateQuickOrder(sizeId, product, store)
    }

    /**
     * Requires both the articul and the selected size; the store id is used as given.
     */
    fun createQuickOrder(store: KariStore) {

        val article = inMemoryDeliveryPoints.product?.articul
        val sizeId = inMemoryDeliveryPoints.selectedSize
        val storeId = store.id

        if (article == null || sizeId == null) {
            onError(CustomException(getString(R.string.error_of_getting_order_data)))
            return
        }

        viewState.showProgressCreateQuickOrder()
        createQuickOrder.execute(CreateQuickOrderUserCase.Params(article, storeId, sizeId))
    }

    /**
     * Chooses which loader getPoints calls and which list selectPoint searches.
     */
    enum class PointType {
        Store, ParcelOffice
    }
}
