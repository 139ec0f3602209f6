/*
 * Gathers one preorder's orders, delivery method, payment options, totals, current step and
 * optional receiver, and derives the chosen payment type.
 */
package ru.velvovex.android.domain.model.preorder

import ru.velvovex.android.data.retrofit.request.client_order.PaymentType

data class Preorder(
    val orders: List<OrderPreorder>,
    val currentDeliveryMethod: CurrentDeliveryMethodPreorder,
    val availablePayment: AvailablePaymentMethodsPreorder,
    val totalOrderInfo: TotalOrderInfoPreorder,
    val step: StepsPreorder,
    val receiver: ReceiverPreorder?
) {
    /**
     * Takes the last active payment button's value; it is null when there are no buttons or none
     * is active.
     */
    val currentPaymentMethod: PaymentType?
        get() = availablePayment.buttons?.lastOrNull { it.active }?.value
}
