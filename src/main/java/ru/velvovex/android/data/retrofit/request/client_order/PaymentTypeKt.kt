/*
 * Maps a wire payment type to the domain payment method.
 */
@file:JvmName("PaymentTypeKt")

package ru.velvovex.android.data.retrofit.request.client_order

import ru.velvovex.android.domain.model.PaymentMethod

/**
 * Every type except OFFLINEPAYMENT becomes BANK_CARD, so this mapping cannot be reversed. Because
 * the when is exhaustive, adding a new constant breaks compilation until it is mapped here.
 */
fun PaymentType.toPaymentMethod(): PaymentMethod = when (this) {
    PaymentType.ONLINEPAYMENT -> PaymentMethod.BANK_CARD
    PaymentType.OFFLINEPAYMENT -> PaymentMethod.PAYMENT_UPON_RECEIPT_IN_STORE
    PaymentType.INSTALLMENTPAYMENT -> PaymentMethod.BANK_CARD
    PaymentType.ALFA_SBP -> PaymentMethod.BANK_CARD
    PaymentType.YANDEX_SPLIT -> PaymentMethod.BANK_CARD
}
