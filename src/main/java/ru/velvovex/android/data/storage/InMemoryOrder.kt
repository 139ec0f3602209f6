/*
 * Keeps the state of one order being put together in memory. Reactive parts (loading flag, order
 * info, parcel offices, pickup points, promocode, unavailable products) are BroadcastFlowSource
 * instances, each built with a lambda that transforms its flow. Checkout choices such as delivery,
 * payment, comment, date, receiver and address are plain mutable fields. The promocode source is
 * also read back through its last value to build the promocode list.
 */
package ru.velvovex.android.data.storage

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.velvovex.android.domain.base.BroadcastFlowSource
import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress
import ru.velvovex.android.domain.model.order.ParcelOfficesData
import ru.velvovex.android.domain.model.order.PickupPointsData
import ru.velvovex.android.domain.model.order.Promocode
import ru.velvovex.android.domain.model.order.orEmpty
import ru.velvovex.android.domain.network.order.OrderInfoComposite
import ru.velvovex.android.domain.network.order.ReceiverModel

class InMemoryOrder : DynamicOrder {
    /**
     * debounce(100) passes a value on only after 100 ms with no newer one, so quick true/false
     * flips of the loading flag are dropped.
     */
    override val isRequestOngoing: BroadcastFlowSource<Boolean> = BroadcastFlowSource { it.debounce(100) }
    /**
     * distinctUntilChanged drops a value equal to the one just before it, so only real changes go
     * through.
     */
    override val orderInfo: BroadcastFlowSource<OrderInfoComposite> = BroadcastFlowSource { it.distinctUntilChanged() }
    override val parcelOfficesData: BroadcastFlowSource<ParcelOfficesData> =
        BroadcastFlowSource { it.distinctUntilChanged() }
    override val pickupPointData: BroadcastFlowSource<PickupPointsData> = BroadcastFlowSource { it.distinctUntilChanged() }
    override val promocode: BroadcastFlowSource<Promocode> = BroadcastFlowSource { it.distinctUntilChanged() }
    override val unavailableProducts: BroadcastFlowSource<UnavailableForOrderProducts> =
        BroadcastFlowSource { it.distinctUntilChanged() }

    /**
     * Null means no delivery method is chosen; InMemoryOrderHolder.releace sets it back to null.
     */
    var deliveryMethod: DeliveryMethod.Type? = null
    var deliveryMethods: List<DeliveryMethod>? = null
        private set
    var paymentMethod: PaymentMethod = PaymentMethod.PAYMENT_UPON_RECEIPT_IN_STORE
    var orderProducts: List<BasketItem>? = null
        private set
    var orderComment: String = ""
    var deliveryDate: String? = null
    var receiverModel: ReceiverModel? = null
    var deliveryAddress: DeliveryAddress? = null

    /**
     * orEmpty turns a missing last value into a non-null Promocode, so callers never get null
     * here.
     */
    private val currentPromocode: Promocode
        get() = promocode.lastValue.orEmpty()

    /**
     * Yields at most one code: the promocode's currentValue when hasObtainedStatus is true,
     * otherwise an empty list.
     */
    fun getCurrentPromocodes(): List<String> =
        listOfNotNull(currentPromocode.takeIf { it.hasObtainedStatus })
            .map { it.currentValue }

    /**
     * Pairs a delivery type with the basket items that cannot be ordered with it.
     */
    data class UnavailableForOrderProducts(
        val deliveryType: DeliveryMethod.Type,
        val products: List<BasketItem>
    )
}
