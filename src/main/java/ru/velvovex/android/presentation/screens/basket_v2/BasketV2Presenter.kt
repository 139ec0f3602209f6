/*
 * Drives the basket screen: it loads the basket, lets the user change item counts, selection,
 * favourites, coupons, promocodes and bonus charging, and walks the user through choosing a
 * delivery method and point before opening the preorder screen. Every server action goes through a
 * background request built from a use case, and most success handlers pass the returned basket to
 * setCurrentBasket, which stores it and pushes it to the view. The parcel-office and pickup-store
 * map screens are fed through the two in-memory holders. When the view attaches again, a point the
 * user picked there is read back from the holder, submitted and cleared. checkout picks the next
 * step by testing the basket in a fixed order: delivery method, pickup store, parcel office, post
 * address, courier address, login, and only then preorder.
 */
package ru.velvovex.android.presentation.screens.basket_v2

import moxy.InjectViewState

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticBasket
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryParcelOfficeHolder
import ru.velvovex.android.data.storage.InMemoryPickupOfficeHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.basket.DeliveryPoint
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.domain.model.geoservice.ClientAddressDeliveryInfo
import ru.velvovex.android.domain.model.geoservice.PickupOfficeDeliveryInfo
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.domain.model.order.PickupPointItem
import ru.velvovex.android.domain.model.profile.coupons.CouponState
import ru.velvovex.android.domain.usecases.basket.ChangeCountItemInBasketUseCase
import ru.velvovex.android.domain.usecases.basket.ChangeDeliveryMethodUseCase
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase
import ru.velvovex.android.domain.usecases.basket.QueueRemoveFromBasketUseCase
import ru.velvovex.android.domain.usecases.basket.RemoveSelectedStoreBasketV2UseCase
import ru.velvovex.android.domain.usecases.basket.SelectAddressBasketV2UseCase
import ru.velvovex.android.domain.usecases.basket.SelectItemBasketUseCase
import ru.velvovex.android.domain.usecases.basket.SelectPickupOfficeBasketV2UseCase
import ru.velvovex.android.domain.usecases.basket.SelectStoreBasketV2UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyCouponsBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodeBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ChangeChargeBasketBonusesBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.GetDeliveryMethodsBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.GetPVZPointBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ResetParcelOfficePointBasketV3UseCase
import ru.velvovex.android.domain.usecases.preorder.GetPreorderUseCase
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.basket_support.delete_item.DeleteBasketItemRequest

/**
 * Moxy injects the view state. The presenter keeps the last basket it accepted and uses it both
 * for rendering and for building request parameters, so each handler that reads currentBasket sees
 * the result of the latest accepted response.
 */
@InjectViewState
class BasketV2Presenter(
    val tokensRepo: TokensRepo,
    val intentMediator: IntentMediator,
    val locationRepo: LocationRepo,
    private val inMemoryParcelOfficeHolder: InMemoryParcelOfficeHolder,
    private val inMemoryPickupOfficeHolder: InMemoryPickupOfficeHolder,
    private val analyticService: AnalyticService,
    getDeliveryMethodsBasketV3UseCase: GetDeliveryMethodsBasketV3UseCase,
    resetParcelOfficePointBasketV3UseCase: ResetParcelOfficePointBasketV3UseCase,
    getPreorderUseCase: GetPreorderUseCase,
    removeSelectedStoreBasketV2UseCase: RemoveSelectedStoreBasketV2UseCase,
    selectStoreBasketV2UseCase: SelectStoreBasketV2UseCase,
    selectAddressBasketV2UseCase: SelectAddressBasketV2UseCase,
    changeDeliveryMethodUseCase: ChangeDeliveryMethodUseCase,
    changeCountItemInBasketUseCase: ChangeCountItemInBasketUseCase,
    selectItemBasketUseCase: SelectItemBasketUseCase,
    getBasketUseCase: GetBasketUseCase,
    saveProductToFavoritesUseCase: SaveProductInFavoritesUseCase,
    removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
    queueRemoveFromBasketUseCase: QueueRemoveFromBasketUseCase,
    selectPickupOfficeBasketV2UseCase: SelectPickupOfficeBasketV2UseCase,
    applyPromocodeBasketV3UseCase: ApplyPromocodeBasketV3UseCase,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    applyCouponsBasketV3UseCase: ApplyCouponsBasketV3UseCase,
    ChangeChargeBasketBonusesBasketV3UseCase: ChangeChargeBasketBonusesBasketV3UseCase,
    getPVZPointBasketV3UseCase: GetPVZPointBasketV3UseCase,
    private val router: IRouter,
    errorHandler: ErrorHandler
) : RefreshablePresenter<BasketV2View>(router, factoryProvider, errorHandler), AnalyticBasket {

    companion object {
        /**
         * Shared by all instances of the presenter. Once the open-basket analytics event is sent,
         * it is not sent again until resetParams sets this back to false.
         */
        private var isSendBasketAnalytics = false
        fun resetParams() {
            isSendBasketAnalytics = false
        }

        /**
         * Step value for which setCurrentBasket requires the basket to carry items grouped by
         * delivery points.
         */
        private const val BASKET_STATUS_READY_TO_ORDER = "readyToOrder"
    }

    // Null until the first basket arrives. While it is null, checkout returns at once and both
    // map-return checks report false.
    private var currentBasket: Basket? = null

    private var goAuthAndGoToPreorder = false

    // Reads back as null whenever the user is not logged in, even if addresses were stored.
    // changeDeliveryType fills it from the returned basket.
    var userAddresses: List<ProfileAddress>? = null
        get() = if (tokensRepo.isLogin) field else null

    // The promocode counts as applied only if the last entry in orderInfo.promocodes with the same
    // text has status APPLYED_OK. For example, an earlier failed entry for the code followed by an
    // APPLYED_OK one triggers promocodeApplyed, while success for a different code does not.
    private val applyPromocodeBasket =
        executorsFactory.backgroundRequest(
            useCase = applyPromocodeBasketV3UseCase,
            onSuccess = { args, result ->
                setCurrentBasket(result.await())
                if (currentBasket?.orderInfo?.promocodes?.lastOrNull { it.promocode == args.promocode }?.status == OrderInfo.PromocodeInfo.Status.APPLYED_OK)
                    viewState.promocodeApplyed()
            },
            onError = this::onError
        )

    // Replaces the basket with the one returned after the coupon list is applied. See
    // updateUserCoupons for how that list is built.
    private val applyCouponBasket =
        executorsFactory.backgroundRequest(
            useCase = applyCouponsBasketV3UseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
            },
            onError = this::onError
        )

    // Loads parcel offices, fills the parcel-office holder with points, product previews, a map
    // frame and filters, then opens the map. The frame is the min/max box of all point
    // coordinates, widened by 0.1%. For latitudes 55.0 to 55.5 and longitudes 37.0 to 37.5 it
    // gives left 54.945, top 36.963, right 55.5555 and bottom 37.5375, passed as
    // MapParams(MapLocation(right, bottom), MapLocation(left, top)). The previews use the products
    // of the basket already held, because this request does not replace it.
    private val getParcelOfficePointBasketV3UseCase =
        executorsFactory.backgroundRequest(
            useCase = getPVZPointBasketV3UseCase,
            onSuccess = { _, result ->
                val data = result.await()
                val points = data.toPvzList(null)
                if (points.isEmpty()) {
                    // An empty point list leaves the holder untouched and opens no map. It also
                    // keeps the reads of points[0] below from running on an empty list.
                    onError(CustomException(getString(R.string.oi_something_went_wrong)))
                    return@backgroundRequest
                }
                var minLat = points[0].coordinates.lat
                var minLng = points[0].coordinates.lng
                var maxLat = points[0].coordinates.lat
                var maxLng = points[0].coordinates.lng
                points.forEach { point ->
                    val lat = point.coordinates.lat
                    val lng = point.coordinates.lng
                    // One pass over all points, starting from the first point's values, so each
                    // bound begins at a real coordinate rather than a sentinel.
                    if (lat < minLat)
                        minLat = lat
                    if (lat > maxLat)
                        maxLat = lat
                    if (lng < minLng)
                        minLng = lng
                    if (lng > maxLng)
                        maxLng = lng
                }
                val left = minLat * 0.999f
                val top = minLng * 0.999f
                val right = maxLat * 1.001f
                val bottom = maxLng * 1.001f
                // закинуть это в InMemoryParcelOfficeHolder
                inMemoryParcelOfficeHolder.clearPoints()
                inMemoryParcelOfficeHolder.clearProductPreview()
                inMemoryParcelOfficeHolder.putPoints(data.toPvzList(null))
                inMemoryParcelOfficeHolder.putProductPreview(
                    currentBasket?.products,
                    data.basketItemsByDeliveries
                )
                inMemoryParcelOfficeHolder.centerMapPosition = (
                    MapParams(
                        MapLocation(right, bottom),
                        MapLocation(left, top)
                    )
                )
                val filters = data.filters
                inMemoryParcelOfficeHolder.clearPointsFilters()
                inMemoryParcelOfficeHolder.putPointsFilters(filters)
                router.navigateTo(Screens.ParcelOfficesMap)
            },
            onError = this::onError
        )

    // Resets the chosen parcel office on the server, then reopens the map from the
    // parcelOfficeDeliveryInfo in the held basket. It uses the server-supplied mapBounds instead
    // of computing a frame. If the held basket has no such info after the update, the map is not
    // opened.
    private val resetParcelOfficePointBasketV3UseCase =
        executorsFactory.backgroundRequest(
            useCase = resetParcelOfficePointBasketV3UseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
                currentBasket?.parcelOfficeDeliveryInfo?.let {
                    val points = it.toPvzList(null)
                    // закинуть это в InMemoryParcelOfficeHolder
                    inMemoryParcelOfficeHolder.clearPoints()
                    // Each put is preceded by a clear, so points from an earlier map opening do
                    // not pile up.
                    inMemoryParcelOfficeHolder.putPoints(points)
                    inMemoryParcelOfficeHolder.clearProductPreview()
                    // Filters are only cleared on this path, whereas the full parcel-office load
                    // also stores new ones.
                    inMemoryParcelOfficeHolder.clearPointsFilters()
                    inMemoryParcelOfficeHolder.putProductPreview(
                        currentBasket?.products,
                        it.basketItemsByDeliveries
                    )
                    inMemoryParcelOfficeHolder.centerMapPosition = it.mapData.mapBounds
                    router.navigateTo(Screens.ParcelOfficesMap)
                }
            },
            onError = this::onError
        )


    // Fetches the available delivery methods. The view receives the basket so it can offer them,
    // and an error is reported if no basket is held afterwards.
    private val getDeliveryMethodsV3 =
        executorsFactory.backgroundRequest(
            useCase = getDeliveryMethodsBasketV3UseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
                currentBasket?.let {
                    viewState.showDeliveryTypes(it)
                } ?: onError(CustomException(getString(R.string.delivery_methods_not_set)))
            },
            onError = { onError(it) }
        )

    // Hides the progress indicator in both outcomes before the basket or the error is handled.
    private val getChargeBasketBonus =
        executorsFactory.backgroundRequest(
            useCase = ChangeChargeBasketBonusesBasketV3UseCase,
            onSuccess = { _, result ->
                hideProgress()
                setCurrentBasket(result.await())
            },
            onError = { hideProgress(); onError(it) }
        )

    // Last step of checkout, started after showProgress. A non-null preorder opens the preorder
    // screen and a null one is reported as an error. Progress is hidden in every outcome.
    private val checkPreorder =
        executorsFactory.backgroundRequest(
            useCase = getPreorderUseCase,
            onSuccess = { _, result ->
                val preorder = result.await()
                if (preorder != null)
                    toGoToPreorder()
                else
                    onError(Throwable(getString(R.string.err_get_preorder)))
                hideProgress()
            },
            onError = { hideProgress(); onError(it) }
        )

    // Clears the store chosen for a delivery point, hides the banner, stores the new basket and
    // reopens the pickup map from it so another store can be picked.
    private val removeSelectedStore =
        executorsFactory.backgroundRequest(
            useCase = removeSelectedStoreBasketV2UseCase,
            onSuccess = { _, result ->
                hideBanner()
                setCurrentBasket(result.await())
                showMapWithPickupPoints()
            },
            onError = { onError(it) }
        )

    // Public, unlike the other requests. checkSelectedPickupStore runs it with the store picked on
    // the pickup map. On success, the delivery-type choice is reported to analytics and the view
    // is told the store is set.
    val selectStore =
        executorsFactory.backgroundRequest(
            useCase = selectStoreBasketV2UseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
                currentBasket?.let { basket ->
                    with(analyticService) { reportChoosingDeliveryType(basket) }
                }
                viewState.storeSelected()
            },
            onError = { onError(it) }
        )

    // Runs on return from the parcel-office map with a chosen point. It follows the same flow as
    // selectStore, but ends with pickupOfficeSelected.
    private val selectPickupOffice =
        executorsFactory.backgroundRequest(
            useCase = selectPickupOfficeBasketV2UseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
                currentBasket?.let { basket ->
                    with(analyticService) { reportChoosingDeliveryType(basket) }
                }
                viewState.pickupOfficeSelected()
            },
            onError = { onError(it) }
        )

    // Unlike the store and office selections, this gives the view no separate confirmation. The
    // view sees the change only through the basket refresh.
    private val selectAddress =
        executorsFactory.backgroundRequest(
            useCase = selectAddressBasketV2UseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
                currentBasket?.let { basket ->
                    with(analyticService) { reportChoosingDeliveryType(basket) }
                }
            },
            onError = { onError(it) }
        )

    // After the method changes, the cached user addresses are replaced by those in the returned
    // basket, and only then is the view notified.
    private val changeDeliveryType =
        executorsFactory.backgroundRequest(
            useCase = changeDeliveryMethodUseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
                currentBasket?.let {
                    userAddresses = it.addresses
                    viewState.deliveryTypeWasChanged(it)
                }
            },
            onError = { onError(it) }
        )

    // The returned basket is shown as it comes back. The presenter keeps no count of its own.
    private val changeCountItemInBasket =
        executorsFactory.backgroundRequest(
            useCase = changeCountItemInBasketUseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
            },
            onError = { onError(it) }
        )

    // Like the count change, selection state is taken only from the returned basket.
    private val selectItemBasket =
        executorsFactory.backgroundRequest(
            useCase = selectItemBasketUseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
            },
            onError = { onError(it) }
        )

    // The removed item is looked up in the basket held before the update, because the returned
    // basket may no longer contain it. The removal is reported only if the uuid was found there.
    private val queueRemoveFromBasket =
        executorsFactory.backgroundRequest(
            useCase = queueRemoveFromBasketUseCase,
            onSuccess = { args, result ->
                val basketResult = result.await()
                val item = currentBasket?.getItemFromUUID(args.uuid)
                item?.let {
                    with(analyticService) { reportItemRemoval(
                        it
                    ) }
                }

                setCurrentBasket(basketResult)
            },
            onError = { onError(it) }
        )

    // Favourite changes await the result only so that failures reach onError. The basket is not
    // refreshed.
    private val saveProductToFavorites =
        executorsFactory.backgroundRequest(
            useCase = saveProductToFavoritesUseCase,
            onSuccess = { _, result -> result.await() },
            onError = { onError(it) }
        )

    private val removeProductFromFavorites =
        executorsFactory.backgroundRequest(
            useCase = removeProductFromFavoritesUseCase,
            onSuccess = { _, result -> result.await() },
            onError = { onError(it) }
        )

    // a basket that is ready to order but has no delivery points is rejected
    private fun setCurrentBasket(value: Basket?) {
        // Only the step value readyToOrder triggers the check. Any other step, including a null
        // basket, is stored as it is. A rejected basket leaves the previous one in place, and that
        // previous one is shown again.
        if (value?.step == BASKET_STATUS_READY_TO_ORDER) {
            if (value?.itemsByDeliveryPoints.isNullOrEmpty()) {
                onError(CustomException(getString(R.string.oi_something_went_wrong)))
            } else {
                this.currentBasket = value
            }
        } else {
            currentBasket = value
        }
        // Runs after either branch, so every accepted basket reaches the view. After a null value,
        // nothing is shown.
        currentBasket?.let { showBasket(it) }
    }

    // Pushes the basket to the view on every call. The open-basket analytics event fires only on
    // the first call, while the shared flag is still false.
    private fun showBasket(it: Basket) {
        viewState.showBasket(it)
        if (!isSendBasketAnalytics) {
            isSendBasketAnalytics = true
            sendAnalyticsShowBasket(it)
        }
    }

    private fun sendAnalyticsShowBasket(it: Basket) {
        // Null products are dropped and a missing total is sent as 0. For example, products [a,
        // null, b] report two items.
        with(analyticService) { reportOpenBasket(
            it.products?.filterNotNull()?.map { item -> item.toAnalyticItem() } ?: emptyList(),
            it.orderInfo?.totalSum ?: 0f
        ) }
    }

    override val updateMode: UpdateMode =
        UpdateMode.ON_ATTACH_VIEW

    // Returns the action run on each update. If a point chosen on a map screen is waiting in a
    // holder, it is submitted instead of reloading; otherwise the loading state is shown and the
    // whole basket is fetched. The parcel-office check runs first, and when it returns true the
    // pickup check is skipped by short-circuit.
    override fun configureUpdate(): () -> Unit = {
        if (!checkSelectedPVZAddress() && !checkSelectedPickupStore()) {
            showLoadingInitial()
            updateBasket()
        }
    }

    // True only when the held basket uses parcel-office delivery and the holder has a selected
    // point. The point is sent to the server and then cleared, so the next attach does not submit
    // it again.
    private fun checkSelectedPVZAddress(): Boolean {
        currentBasket?.let {
            if (it.activeDeliveryMethod == DeliveryMethod.Type.TO_PARCEL_OFFICE) {
                inMemoryParcelOfficeHolder.selectedParcelOfficePoint?.let { point ->
                    selectPickupOffice.execute(SelectPickupOfficeBasketV2UseCase.Params(point.id))

                    inMemoryParcelOfficeHolder.selectedParcelOfficePoint = null

                    return true
                }
            }
        }

        return false
    }

    // Same pattern for pickup stores: it sends the store id and the uuids of the items listed for
    // that store, then clears the holder's selection.
    private fun checkSelectedPickupStore(): Boolean {
        currentBasket?.let {
            if (it.activeDeliveryMethod == DeliveryMethod.Type.PICKUP_POINT) {
                val selectedPickupPoint = inMemoryPickupOfficeHolder.selectedPickupOfficePoint
                selectedPickupPoint?.run {
                    selectStore.execute(
                        SelectStoreBasketV2UseCase.Params(
                            iStoreId = this.store.id,
                            uuidItems = this.items.map { item -> item.uuid }
                        )
                    )

                    inMemoryPickupOfficeHolder.selectedPickupOfficePoint = null

                    return true
                }
            }
        }

        return false
    }

    fun updateBasket() {
        getBasket.execute(Unit)
    }

    // Full reload. hideLoading runs before the view receives the basket. On failure, the view
    // shows its error state and the error is also passed to onError. The displayed-basket
    // analytics event is sent on every successful load, unlike the once-only open-basket event.
    private val getBasket =
        executorsFactory.backgroundRequest(
            useCase = getBasketUseCase,
            onSuccess = { _, result ->
                setCurrentBasket(result.await())
                hideLoading()
                currentBasket?.let {
                    showBasket(it)
                    currentBasket?.products?.filterNotNull()?.let { products ->
                        with(analyticService) { reportBasketDisplayed(
                            products,
                            currentBasket?.orderInfo?.totalSum ?: 0f,
                        ) }
                    }
                }
            },
            onError = {
                hideLoading()
                viewState.showError()
                onError(it)
            }
        )

    // Toggles favourite status using the flag carried in productSmall: a favourite is removed by
    // articul, and any other product is saved whole. Nothing is removed from the basket here.
    fun setFavoriteAndRemoveFromBasket(productSmall: ProductSmall) {
        if (productSmall.inFavorite)
            removeProductFromFavorites.execute(
                RemoveProductFromFavoritesUseCase.Params(productSmall.articul)
            )
        else
            saveProductToFavorites.execute(
                SaveProductInFavoritesUseCase.Params(productSmall)
            )
    }

    // Saves the basket item with this uuid to favourites by articul, then removes it from the
    // basket. Removal is queued even when no held item has that uuid; in that case nothing is
    // saved.
    fun setFavoriteAndRemoveFromBasket(uuid: String) {
        currentBasket?.products?.filterNotNull()?.firstOrNull { it.uuid == uuid }?.let {
            saveProductToFavorites.execute(SaveProductInFavoritesUseCase.Params(product = null, articul = it.articul))
        }

        removeItemNow(uuid)
    }

    // Removes nothing itself. It hands a deletion request to the intent mediator, and whoever
    // handles that request decides what follows.
    fun removeItemQuestion(item: BasketItem) {
        intentMediator.sendRequest(
            DeleteBasketItemRequest(item)
        )
    }

    // Removal without confirmation. The analytics report and the basket refresh happen in the
    // queueRemoveFromBasket success handler.
    fun removeItemNow(uuid: String) {
        queueRemoveFromBasket.execute(
            QueueRemoveFromBasketUseCase.Params(uuid, null)
        )
    }

    fun itemSelectStateChanged(item: BasketItem, state: Boolean) {
        selectItemBasket.execute(SelectItemBasketUseCase.Params(item, state))
    }

    // count and isDecrease are passed through unchanged. The new count arrives only with the
    // returned basket.
    fun itemChangeCount(item: BasketItem, count: Int, isDecrease: Boolean) {
        changeCountItemInBasket.execute(ChangeCountItemInBasketUseCase.Params(item, count,
            isDecrease))
    }

    fun setDeliveryType(deliveryMethod: DeliveryMethod.Type) {
        changeDeliveryType.execute(ChangeDeliveryMethodUseCase.Params(deliveryMethod))
    }

    // Converts the profile address first, so missing fields are sent as empty strings.
    fun setUserDeliveryAddress(address: ProfileAddress) {
        selectAddress.execute(
            SelectAddressBasketV2UseCase.Params(
                address = profileAddressToClientAddressDeliveryInfo(address),
            )
        )
    }

    // Every null field becomes an empty string, so the result never holds nulls. For example, a
    // profile address with no flat is sent with an empty flat.
    private fun profileAddressToClientAddressDeliveryInfo(profileAddress: ProfileAddress): ClientAddressDeliveryInfo =
        ClientAddressDeliveryInfo(
            city = profileAddress.city ?: "",
            street = profileAddress.street ?: "",
            house = profileAddress.house ?: "",
            fullAddressString = profileAddress.fullAddress ?: "",
            kladrId = profileAddress.kladrId ?: "",
            flat = profileAddress.flat ?: ""
        )

    // Reopens the parcel-office map from the basket data after a server reset. checkout uses this
    // path.
    fun resetMapWithParcelOffices() {
        resetParcelOfficePointBasketV3UseCase.execute(Unit)
    }

    // Loads parcel offices through a separate request with a null argument and computes the map
    // frame locally.
    fun showMapWithParcelOffices() {
        getParcelOfficePointBasketV3UseCase.execute(null)
    }

    // Opens the pickup map only when the held basket has a non-empty store list. Otherwise it does
    // nothing and shows no error.
    fun showMapWithPickupPoints() {
        if (currentBasket?.pickupOfficeDeliveryInfo != null && currentBasket?.pickupOfficeDeliveryInfo?.stores?.isNotEmpty() == true) {
            currentBasket?.let { basket ->
                basket.pickupOfficeDeliveryInfo?.let { data ->
                    // закинуть это в InMemoryPickupOfficeHolder
                    inMemoryPickupOfficeHolder.clearPoints()
                    // Conversion may report an error and return fewer points than there are
                    // stores. Whatever was built is still put into the holder and the map is
                    // opened.
                    inMemoryPickupOfficeHolder.putPoints(data.toPickupPoints())
                    inMemoryPickupOfficeHolder.centerMapPosition = data.mapData.mapBounds
                    router.navigateTo(Screens.PickupPointsMap)
                }
            }
        }
    }

    // Builds one PickupPoint per store, filling its items from the held basket, with
    // restItemsCount set to the number of items listed for that store. If a conversion throws, for
    // example for an item uuid missing from the basket, the loop stops, the error goes to onError
    // and only the stores converted before it are returned.
    private fun PickupOfficeDeliveryInfo.toPickupPoints(): List<PickupPoint> {
        val pickupPoints = mutableListOf<PickupPoint>()
        try {
            this.stores.forEach { pickupPointInfo ->
                val store = pickupPointInfo.store.toStore()
                pickupPoints.add(
                    PickupPoint(
                        store = store,
                        items = pickupPointInfo.items.map { item ->
                            getPickupPointItem(item.uuid, item.fromWarehouse)
                        },
                        restItemsCount = pickupPointInfo.items.size,
                        daysForDelivery = pickupPointInfo.daysForDelivery,
                        availableCount = pickupPointInfo.availableCount,
                        fromWarehouseCount = pickupPointInfo.fromWarehouseCount,
                        totalCount = pickupPointInfo.totalCount

                    )
                )
            }
        } catch (e: Exception) {
            onError(e)
        }
        return pickupPoints
    }

    // Copies display fields from the held basket item with this uuid, and throws when no such item
    // exists so the caller's loop stops. The item count is capped by availableCountForOrder, and
    // the delivery time comes from the store the item is tied to.
    private fun getPickupPointItem(uuid: String, fromWarehouse: Boolean): PickupPointItem {
        return currentBasket?.products?.firstOrNull { item -> item?.uuid == uuid }
            ?.let { basketItem ->
                PickupPointItem(
                    articul = basketItem.articul,
                    brand = basketItem.brand,
                    name = basketItem.name,
                    preview = basketItem.preview,
                    price = basketItem.price,
                    uuid = basketItem.uuid,
                    itemCount = ItemCount.LimitedCount(
                        basketItem.count,
                        basketItem.availableCountForOrder
                    ),
                    chosenSize = basketItem.chosenSize,
                    colors = basketItem.colors,
                    fromWarehouse = fromWarehouse,
                    deliveryTime = getCountDeliveryDays(basketItem.chosenStoreId)
                )
            } ?: throw NullPointerException()
    }

    // Finds the pickup store by iStoreId among the basket's stores. Returns 0 when no store
    // matches or the basket has no pickup info.
    private fun getCountDeliveryDays(iStoreId: String?): Int {
        return currentBasket?.pickupOfficeDeliveryInfo?.stores?.firstOrNull { it.store.iStoreId == iStoreId }?.daysForDelivery ?: 0
    }

    // Sends the iStoreId of the currently chosen point. On success, the pickup map is reopened.
    fun choseOtherStore(chosenStore: DeliveryPoint) {
        removeSelectedStore.execute(RemoveSelectedStoreBasketV2UseCase.Params(chosenStore.point.iStoreId))
    }

    fun toLogin() {
        router.navigateTo(Screens.PhoneAuthorization())
    }

    private fun toGoToPreorder() {
        router.navigateTo(Screens.PreorderScreen)
    }

    // Each branch asks for one missing choice, in the order of the when. For example, a courier
    // basket with no address and a user who is not logged in first gets the address dialog; only
    // on a later checkout, after the address is set, does the user reach login. The later branches
    // use currentBasket!!, relying on the early return above when it is null.
    fun checkout() {
        if (currentBasket == null) return

        when {
            // если нет типа доставки
            currentBasket?.activeDeliveryMethod == null ->
                getAvailableShipmentTypes()
            // возможность выбора пункта не выбрана, но надо показать пункты
            isNeedToSelectPickUpDeliveryPoint(currentBasket!!) -> {
                showMapWithPickupPoints()
            }
            // возможность выбора ПВЗ был не использован
            isNeedToSelectParcelOffice(currentBasket!!) -> {
                resetMapWithParcelOffices()
            }
            // выбор почтового отделения не использован
            isNeedToSelectPostOffice(currentBasket!!) -> {
                viewState.showSelectUserDeliveryAddress(DeliveryMethod.Type.POST_OFFICE)
            }
            // выбор адреса для курьера не использован
            isNeedToSelectAddressForCourier(currentBasket!!) -> {
                viewState.showSelectUserDeliveryAddress(DeliveryMethod.Type.COURIER)
            }
            // не авторизованный клиент попыталась перейти на экран предзаказа
            !tokensRepo.isLogin -> {
                goAuthAndGoToPreorder = true
                // The login screen is given preorder_screen as the place to return to.
                router.navigateTo(Screens.PhoneAuthorization(returnToScreen = "preorder_screen"))
            }
            else -> {
                // Progress stays visible until checkPreorder hides it, in either outcome.
                showProgress()
                checkPreorder.execute(Unit)
            }
        }
    }

    // возможность выбора пункта не выбрана, но надо показать пункты
    private fun isNeedToSelectPickUpDeliveryPoint(basket: Basket): Boolean =
        if (basket.isPickUpPointDelivery && basket.selectedPickupOfficeDeliveryInfo.isNullOrEmpty()) {
            // An empty selection counts the same as a missing one.
            true
        } else
            false

    // возможность выбора ПВЗ был не использован
    private fun isNeedToSelectParcelOffice(basket: Basket): Boolean =
        basket.isParcelOfficeDelivery && basket.selectedParcelOfficeDeliveryInfo == null

    // выбор почтового отделения не использован
    private fun isNeedToSelectPostOffice(basket: Basket): Boolean =
        basket.isPostOfficeDelivery && basket.postClientAddressDeliveryInfo == null

    // выбор адреса для курьера не использован
    private fun isNeedToSelectAddressForCourier(basket: Basket): Boolean =
        basket.isCourierDelivery && basket.courierClientAddressDeliveryInfo == null

    // Opens product details for the item, tagging the source as basket.
    fun itemWasClicked(item: BasketItem) {
        router.navigateTo(
            Screens.ProductDetailScreen(
                item,
                "basket"
            )
        )
    }

    // Also called by checkout when no delivery method is active.
    fun getAvailableShipmentTypes() {
        getDeliveryMethodsV3.execute(Unit)
    }

    // Only reopens the address dialog for post-office delivery; no server call is made.
    fun resetRussianPostPoint() {
        viewState.showSelectUserDeliveryAddress(DeliveryMethod.Type.POST_OFFICE)
    }


    // A null promocode is passed through as it is.
    fun setPromocode(promocode: String?) {
        applyPromocodeBasket.execute(
            ApplyPromocodeBasketV3UseCase.Params(promocode)
        )
    }

    // Sets the new state on the matching entries of the sorted coupon list, then sends the codes
    // of all entries whose state is now true. With no basket or no orderInfo, nothing happens.
    fun updateUserCoupons(updatedCouponState: CouponState) {
        val sortedCoupons = currentBasket?.orderInfo?.getSortedCoupons() ?: return
        sortedCoupons.forEach { state ->
            if (state.coupon.coupon == updatedCouponState.coupon.coupon)
                // Matches by coupon code, so every entry with that code takes the new state.
                state.state = updatedCouponState.state
        }

        val allCouponsCodes = sortedCoupons
            .filter { it.state }
            .map { it.coupon.coupon }
        // The request starts before the check below, so the check compares against the basket held
        // before this apply completes.
        applyCouponBasket.execute(ApplyCouponsBasketV3UseCase.Params(allCouponsCodes))

        val selectedSize = currentBasket?.orderInfo?.personalCouponMessages?.size
        // couponSelected fires when more codes are enabled than the held basket lists personal
        // coupon messages. For example, 1 message with 2 enabled codes triggers it, while 2 with 2
        // does not. A null message list never triggers it.
        if (selectedSize != null && selectedSize < allCouponsCodes.size) {
            viewState.couponSelected()
        }
    }
}
