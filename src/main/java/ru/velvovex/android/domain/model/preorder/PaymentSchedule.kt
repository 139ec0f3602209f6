/*
 * Holds one scheduled payment: its date as a string and integer sum.
 */
package ru.velvovex.android.domain.model.preorder

data class PaymentSchedule(
    val paymentDate: String,
    val paymentSum: Int
)
