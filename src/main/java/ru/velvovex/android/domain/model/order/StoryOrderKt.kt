/*
 * Converts an order-history network model into the domain StoryOrder and maps a built order's
 * status to a display string resource. toStoryOrder groups the products, adds delivery to the
 * total, decides cancelability from payment type and status code, and builds the recipient address
 * from cleaned parts. orderStatusName then reads statusCode, deliveryType and orderProductStatuses
 * from that StoryOrder to choose the label.
 */
package ru.velvovex.android.domain.model.order

import org.threeten.bp.LocalDateTime
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress
import ru.velvovex.android.domain.network.story.StoryOrderModel
import ru.velvovex.android.presentation.common.extension.toDate
import ru.velvovex.android.presentation.common.extension.purify

/**
 * The classifier is optional; without it every product lands in one group marked CONFIRMED.
 */
fun StoryOrderModel.toStoryOrder(
    classifier: ((StoryOrderProduct) -> StoryOrderProducts.Status)? = null
): StoryOrder {

    val products = products.map { it.toStoryOrderProduct() }
    // Groups appear only for statuses that have at least one product, and sorting by ordinal
    // orders them by the Status enum's declaration order rather than by first appearance.
    val productsGroups = if (classifier != null) {
        products
            .groupBy(classifier)
            .map { StoryOrderProducts(items = it.value, status = it.key) }
            .sortedBy { it.status.ordinal }
    } else listOf(
        StoryOrderProducts(
            items = products,
            status = StoryOrderProducts.Status.CONFIRMED
        )
    )

    // A missing delivery price counts as zero, e.g. totalSum 1500 with deliveryPrice 300 gives
    // 1800, and with null gives 1500; this one value fills both totalSum and
    // totalSumWithoutDiscounts.
    val totalSumWithDeliveryPrice = totalSum + (deliveryPrice ?: 0)

    // Each address part is purified before joining with ", ", so fullAddress matches the separate
    // city, street, house and flat fields; readyDate is null when deliveryDate is null or blank,
    // otherwise it is parsed with toDate.
    return StoryOrder(
        id = orderId,
        uuid = uuid,
        // Orders awaiting delivery from the warehouse can't be checked out
        isCancelableByUser = orderStatusCode != StoryOrderModel.StatusCode.READY_V2 && when (orderPaymentType) {
            // The READY_V2 check above applies to both payment branches. For card payments the
            // order stays cancelable until it reaches a finished status or is a post-office
            // delivery already issued to the courier.
            PaymentMethod.GOOGLE_PAY, PaymentMethod.BANK_CARD -> {
                // Extends the canceled statuses with READY and NOT_FOUND, so a ready card-paid
                // order cannot be canceled.
                val isFinished = StoryOrderModel.StatusCode.CANCELED_STATUSES
                    .plus(StoryOrderModel.StatusCode.READY)
                    .plus(StoryOrderModel.StatusCode.NOT_FOUND)
                    .contains(orderStatusCode)
                val isHoldingFromPvz = deliveryType == DeliveryMethod.Type.POST_OFFICE
                        && orderStatusCode == StoryOrderModel.StatusCode.ISSUED_TO_COURIER
                !isFinished && !isHoldingFromPvz
            }
            // Pay-on-receipt orders are cancelable only while READY, NEW or NOT_GATHERED, which
            // includes READY, unlike card payments.
            PaymentMethod.PAYMENT_UPON_RECEIPT_IN_STORE, PaymentMethod.CASH_ON_DELIVERY ->
                orderStatusCode in listOf(
                    StoryOrderModel.StatusCode.READY,
                    StoryOrderModel.StatusCode.NEW,
                    StoryOrderModel.StatusCode.NOT_GATHERED
                )
        },
        isNotCanceled = !StoryOrderModel.StatusCode.CANCELED_STATUSES.contains(orderStatusCode),
        isReady = orderStatusCode == StoryOrderModel.StatusCode.READY,
        orderInfo = OrderInfo(
            totalSum = totalSumWithDeliveryPrice,
            totalSumWithoutDiscounts = totalSumWithDeliveryPrice,
            totalDiscountSum = null,
            daysBeforeDelivery = null,
            timeOfIncreasingDuration = null,
            deliveryPrice = deliveryPrice?.toFloat() ?: 0f,
            bonuses = null,
            discounts = null,
            promocodesMessages = null,
            notEnoughSum = null,
            matchedPersonalCoupons = null,
            personalCouponMessages = null
        ),
        deliveryType = deliveryType,
        products = products,
        classifiedProducts = productsGroups,
        readyDate = deliveryDate?.takeIf(String::isNotBlank)?.toDate(),
        statusCode = orderStatusCode,
        storeAddress = pvzAddress.purify(),
        recipientAddress = DeliveryAddress(
            fullAddress = listOf(
                receiverCityName,
                receiverStreet,
                receiverHouse,
                receiverFlat
            ).map { it.purify() }
                .joinToString(", "),
            city = receiverCityName.purify(),
            street = receiverStreet.purify(),
            house = receiverHouse.purify(),
            flat = receiverFlat.purify()
        ),
        paymentMethod = orderPaymentType,
        uniqueProductsNumber = products.size,
        deliveryDate = deliveryDate
    )
}

/**
 * Returns a string resource id, not text. All four canceled variants share one label, and any
 * status code not listed falls back to the "not defined" label.
 */
val StoryOrder.orderStatusName: Int
    get() = when (statusCode) {
        StoryOrderModel.StatusCode.WAITING_FOR_CONFIRMATION -> R.string.story_order_status_not_confirmed
        StoryOrderModel.StatusCode.NEW -> {
            // Only the N value of orderProductStatuses selects the in-store text; any other value
            // selects the store-and-warehouse text.
            if (orderProductStatuses == StoryOrder.OrderProductStatus.N) R.string.story_order_processed_in_store
            else R.string.story_order_handled_in_store_and_warehouse
        }
        StoryOrderModel.StatusCode.SMS_NOT_RECEIVED -> R.string.story_order_status_sms_not_received
        // Any delivery type other than pickup point or post office gets the awaiting-courier
        // label.
        StoryOrderModel.StatusCode.READY -> when (deliveryType) {
            DeliveryMethod.Type.PICKUP_POINT -> R.string.story_order_ready_to_issue
            DeliveryMethod.Type.POST_OFFICE -> R.string.story_order_awaiting_transfer_to_postal_service
            else -> R.string.story_order_awaiting_courier
        }
        StoryOrderModel.StatusCode.READY_V2 -> R.string.story_order_awaiting_delivery_from_warehouse
        StoryOrderModel.StatusCode.NOT_FOUND -> R.string.story_order_status_not_found
        StoryOrderModel.StatusCode.ISSUED_TO_COURIER -> R.string.story_order_status_issued_to_courier
        StoryOrderModel.StatusCode.ISSUED_TO_CLIENT -> R.string.story_order_status_issued_to_client
        StoryOrderModel.StatusCode.NOT_GATHERED -> R.string.story_order_status_not_gathered
        StoryOrderModel.StatusCode.RETURNED_BY_CLIENT -> R.string.story_order_status_returned
        StoryOrderModel.StatusCode.RETURNED_VIA_COURIER -> R.string.story_order_full_refund_by_courier
        StoryOrderModel.StatusCode.CANCELED,
        StoryOrderModel.StatusCode.CANCELED_BY_KARI_EMPLOYEE,
        StoryOrderModel.StatusCode.CANCELED_BY_EXPIRATION,
        StoryOrderModel.StatusCode.CANCELED_BY_CLIENT -> R.string.story_order_status_canceled
        else -> R.string.story_order_status_not_defined
    }
