/*
 * Analytics event for the checkout screen that overrides serialize to build its own string map
 * from the total sum, brands, delivery type and store.
 */
package ru.velvovex.android.data.analytics

import ru.velvovex.android.domain.model.basket.DeliveryMethod

data class GoToPaymentEvent(
    override val action: String,
    val totalSum: Float,
    val brands: List<String>,
    val storeId: String?,
    val deliveryType: DeliveryMethod.Type?
) : ScreenEvent {
    override val screen: String = "checkout_screen"
    override val hasCustomSerialization: Boolean = true

    /**
     * Brands are joined with commas, so ["A","B"] gives "A,B", and 1500.0f gives "1500.0"; a null
     * delivery type becomes "unknown" and a null store id becomes an empty label.
     */
    override fun serialize(): Map<String, String> = mutableMapOf(
        Pair("screen", screen),
        Pair("brand", brands.joinToString(",")),
        Pair("sum", totalSum.toString()),
        Pair("delivery_type", deliveryType?.value ?: "unknown"),
        Pair("label", storeId ?: "")
    )
}
