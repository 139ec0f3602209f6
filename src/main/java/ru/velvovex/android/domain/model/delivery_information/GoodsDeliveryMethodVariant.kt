/*
 * Kinds of delivery method, parcelled by constant name in GoodsDeliveryMethod.
 */
package ru.velvovex.android.domain.model.delivery_information

enum class GoodsDeliveryMethodVariant {
    DELIVERY_TO_POINT,
    DELIVERY_TO_POST_OFFICE,
    PICKUP,
    COURIER_DELIVERY,
    ALL_DELIVERY_METHODS;
}
