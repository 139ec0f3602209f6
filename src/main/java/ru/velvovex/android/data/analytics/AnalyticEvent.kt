/*
 * Base contract for analytics events: an action name, an optional conversion into a string map,
 * and shared map-key constants for implementations.
 */
package ru.velvovex.android.data.analytics

interface AnalyticEvent {

    companion object {
        const val OPEN_PRODUCT_CARD = "product_card"
        const val OPEN_PRODUCT_CARD_FROM_MAIN = "main_product_card"
        const val SCREEN_KEY = "screen"
        const val CITY_KEY = "city"
        const val BUTTON_KEY = "button"
        const val LABEL_KEY = "label"

        const val CATALOG_FILTERS_KEY = "filters"

        const val BASKET_ARTICLES_KEY = "Артикулы"
        const val BASKET_TOTAL_SUM_KEY = "Сумма всего"
        const val BASKET_BRANDS_KEY = "Бренды"
        const val CHECKOUT_SUM_KEY = "sum"
        const val CHECKOUT_DELIVERY_TYPE_KEY = "delivery_type"
        const val CHECKOUT_BRANDS_KEY = "brand"
    }

    val action: String

    /**
     * By default serialize returns an empty map and hasCustomSerialization is false;
     * AppliedFiltersEvent is one implementation that overrides serialize.
     */
    fun serialize(): Map<String, String> = mapOf()

    val hasCustomSerialization: Boolean
        get() = false
}
