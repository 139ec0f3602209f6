/*
 * Pairs a payment method with a flag telling whether it is available.
 */
package ru.velvovex.android.domain.model.order

import ru.velvovex.android.domain.model.PaymentMethod

data class PaymentMethodAvailability constructor(
    val type: PaymentMethod?,
    val avail: Boolean
) {
    companion object {
        /**
         * Built once, with one unavailable entry per PaymentMethod constant, in declaration order.
         */
        val allMethodsUnavailable = PaymentMethod.values().map { PaymentMethodAvailability(it, false) }
    }
}
