/*
 * Pairs a DeliveryMethod.Type value with a non-null title string.
 */
package ru.velvovex.android.domain.model.preorder

import ru.velvovex.android.domain.model.basket.DeliveryMethod

data class CurrentDeliveryMethodPreorder(
    val type: DeliveryMethod.Type,
    val title: String
)
