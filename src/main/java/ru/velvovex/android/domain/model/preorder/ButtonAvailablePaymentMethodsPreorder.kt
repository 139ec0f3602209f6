/*
 * One payment-method button: state flags, display texts, an optional PaymentType and an optional
 * schedule list.
 */
package ru.velvovex.android.domain.model.preorder

import ru.velvovex.android.data.retrofit.request.client_order.PaymentType

data class ButtonAvailablePaymentMethodsPreorder(
    val active: Boolean,
    val disabled: Boolean,
    val paymentSchedule: List<PaymentSchedule>?,
    val text: String,
    val title: String,
    val value: PaymentType?,
    val warn: String
)
