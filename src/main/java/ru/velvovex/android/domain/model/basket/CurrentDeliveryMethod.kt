/*
 * Pairs a display title with the chosen delivery type.
 */
package ru.velvovex.android.domain.model.basket

data class CurrentDeliveryMethod(
  val title: String,
  val type: DeliveryMethod.Type
)
