/*
 * Preorder payment options: a nullable button list and nullable restriction text.
 */
package ru.velvovex.android.domain.model.preorder

data class AvailablePaymentMethodsPreorder(
    val buttons: List<ButtonAvailablePaymentMethodsPreorder>?,
    val violatedRestriction: String?,
)
