/*
 * Lists the promo code kinds, and PROMO is its only constant.
 */
package ru.velvovex.android.domain.model.prizes

enum class PromoCodeType {
    PROMO
}
