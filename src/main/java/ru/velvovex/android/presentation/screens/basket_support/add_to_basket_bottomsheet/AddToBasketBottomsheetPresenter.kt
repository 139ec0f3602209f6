/*
 * Drives the add-to-basket bottom sheet. It loads delivery options for one product size. On
 * request it loads pickup stores or parcel-office points, copies them into the shared
 * InMemoryDeliveryPoints with the product, the chosen size and the basket flag, then opens the
 * points map. Three executors from the AsyncPresenter factory run the use cases. The two map
 * loaders show progress before they start and hide it on both success and error. getDelivery and
 * isProductInBasket should run before a map request, because selectedSize and productInBasket are
 * read only when that request succeeds.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet

import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.ProductForPvz
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryInformationResponse
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryMethods
import ru.velvovex.android.data.storage.InMemoryDeliveryPoints
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethodVariant
import ru.velvovex.android.domain.model.delivery_information.StoreInfo
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.usecases.GetStoresIdsUseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesUseCase
import ru.velvovex.android.domain.usecases.products.GetGoodsDeliveryInformationCardUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class AddToBasketBottomsheetPresenter(
    val product: ProductSmall,
    private val router: IRouter,
    private val inMemoryDeliveryPoints: InMemoryDeliveryPoints,
    getStoresUseCase: GetStoresIdsUseCase,
    getGoodsDeliveryInformationCardUseCase: GetGoodsDeliveryInformationCardUseCase,
    getParcelOfficesUseCase: GetParcelOfficesUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<AddToBasketBottomsheetView>(factoryProvider, errorHandler) {

    /**
     * Loads parcel-office points and ignores the request parameter on success. The store is
     * cleared first, then the product, points, size and basket flag are written. Navigation
     * happens only after all these writes, so the map screen reads this run's data.
     */
    private val getParcelOffices = executorsFactory.create<ProductForPvz?, PVZMapResponse>(
        getParcelOfficesUseCase,
        {
            viewState.hideProgress()
            onError(it)
        },
        onSuccess = { param, deferred ->
            val pvzMapResponse = deferred.await()
            inMemoryDeliveryPoints.clear()
            inMemoryDeliveryPoints.putProduct(product)
            inMemoryDeliveryPoints.putParcelOfficePoints(pvzMapResponse.toPvzList(null))
            inMemoryDeliveryPoints.putSelectedSize(selectedSize)
            inMemoryDeliveryPoints.productInBasket = productInBasket
            viewState.hideProgress()
            router.navigateTo(Screens.PointsMapScreen(true))
        }
    )

    /**
     * Loads stores for the chosen delivery method. params carries that method back, so it is
     * stored beside the stores; the parcel-office path stores no delivery information.
     */
    private val getStores = executorsFactory.create<GetStoresIdsUseCase.Params, List<KariStore>>(
        getStoresUseCase,
        {
            viewState.hideProgress()
            onError(it)
        },
        onSuccess = { params: GetStoresIdsUseCase.Params, deferred ->
            val stores = deferred.await()
            inMemoryDeliveryPoints.clear()
            inMemoryDeliveryPoints.putProduct(product)
            inMemoryDeliveryPoints.putStores(stores)
            inMemoryDeliveryPoints.putDeliveryInformation(params.goodsDeliveryMethod)
            inMemoryDeliveryPoints.putSelectedSize(selectedSize)
            inMemoryDeliveryPoints.productInBasket = productInBasket
            viewState.hideProgress()
            router.navigateTo(Screens.PointsMapScreen(true))
        }
    )

    /**
     * Only the first entry of the response is converted. An empty response yields an empty list,
     * which is still sent to the view. On error nothing is sent, so the view keeps what it showed
     * before.
     */
    val getGoodsDeliveryInformationCard =
        executorsFactory.create<GetGoodsDeliveryInformationCardUseCase.Params, GoodsDeliveryInformationResponse>(
            getGoodsDeliveryInformationCardUseCase,
            // Errors while loading delivery information are ignored
            { },
            onSuccess = { params, deferred ->
                val result = arrayListOf<GoodsDeliveryMethod>()
                val list = deferred.await()
                if (list.isNotEmpty()) {
                    // Example: if the first entry has three delivery methods, the view receives
                    // three GoodsDeliveryMethod items, whatever the later entries hold.
                    for (method in list.first().deliveryMethods) {
                        result.add(
                            GoodsDeliveryMethod(
                                deliveryDuration = method.deliveryDuration,
                                type = method.type.toGoodsDeliveryMethod(),
                                uniqueStores = method.uniqueStores,
                                availStores = method.availStores,
                                storesInfo = method.storesInfo.map {
                                    StoreInfo(
                                        storeId = it.storeId,
                                        deliveryDuration = it.deliveryDuration,
                                        balance = it.balance
                                    )
                                },
                                title = method.title,
                                text = method.text
                            )
                        )
                    }
                }
                viewState.showDeliveryInformation(result)
            }
        )

    /**
     * Stays null until getDelivery runs. The executor callbacks read the current value when they
     * finish, not the value at construction.
     */
    private var selectedSize: String? = null
    private var productInBasket = false

    /**
     * Remembers the size for later map requests and asks for delivery info for exactly one articul
     * and size pair.
     */
    fun getDelivery(articul: String, size: String) {
        selectedSize = size
        getGoodsDeliveryInformationCard.execute(
            GetGoodsDeliveryInformationCardUseCase.Params(
                goodsPairs = mapOf(articul to size)
            )
        )
    }

    /**
     * The when is used as an expression over an enum, so a new GoodsDeliveryMethods constant will
     * not compile until it gets a mapping here.
     */
    private fun GoodsDeliveryMethods.toGoodsDeliveryMethod() = when (this) {
        GoodsDeliveryMethods.DELIVERY_TO_POINT -> GoodsDeliveryMethodVariant.DELIVERY_TO_POINT
        GoodsDeliveryMethods.COURIER_DELIVERY -> GoodsDeliveryMethodVariant.COURIER_DELIVERY
        GoodsDeliveryMethods.ALL_DELIVERY_METHODS -> GoodsDeliveryMethodVariant.ALL_DELIVERY_METHODS
        GoodsDeliveryMethods.DELIVERY_TO_POSTO_FFICE -> GoodsDeliveryMethodVariant.DELIVERY_TO_POST_OFFICE
        GoodsDeliveryMethods.PICKUP -> GoodsDeliveryMethodVariant.PICKUP
    }

    fun isProductInBasket(inBasket: Boolean) {
        productInBasket = inBasket
    }

    /**
     * Progress shown here is hidden by either the success callback or the error callback of
     * getStores.
     */
    fun showPickupPointsMap(goodsDeliveryMethod: GoodsDeliveryMethod) {
        viewState.showProgress()
        getStores.execute(GetStoresIdsUseCase.Params(goodsDeliveryMethod))
    }

    fun showParcelOfficePointsMap(articul: String?, size: String?) {
        viewState.showProgress()
        // A product filter needs both values. If either is null, the request is sent with null
        // instead; for example, articul "A" with size null sends null.
        getParcelOffices.execute(if (articul != null && size != null) {
            ProductForPvz(articul, size)
        } else null)
    }
}
