/*
 * Helpers for choosing and checking delivery methods.
 */
@file:JvmName("DeliveryMethodKt")

package ru.velvovex.android.domain.model.basket

/**
 * A null method counts as unusable.
 */
fun DeliveryMethod?.canBeUsed() = this?.let { it.availableForBasket && it.type != null } == true

// Prefers a usable pickup point, otherwise the first usable method
fun List<DeliveryMethod>.getDefaultSelectedType(): DeliveryMethod.Type? {
  return firstOrNull { it.type == DeliveryMethod.Type.PICKUP_POINT && it.canBeUsed() }?.type
    ?: firstOrNull { it.canBeUsed() }?.type
}

/**
 * Throws UnsupportedTypeException when this type is not among supportedTypes, so a call with no
 * arguments always throws.
 */
fun DeliveryMethod.Type.assertType(vararg supportedTypes: DeliveryMethod.Type) {
  if (!supportedTypes.contains(this)) throw UnsupportedTypeException(this)
}
