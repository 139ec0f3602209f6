package ru.velvovex.android.data.retrofit.request.client_order

import ru.velvovex.android.domain.model.basket.DeliveryMethod

//Для заказов через почту
data class PostOrderData(
    val deliveryMethod: DeliveryMethod.Type = DeliveryMethod.Type.POST_OFFICE,
    val receiver: ReceiverCreateClientOrder,
    val orderPaymentType: PaymentType,
    val address: AddressOrderData?,
    val ordersHashes: List<String>,
)
