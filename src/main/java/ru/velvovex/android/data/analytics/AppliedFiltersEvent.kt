/*
 * Catalog filter event for a fixed screen, sent in a custom serialised form.
 */
package ru.velvovex.android.data.analytics

import ru.velvovex.android.domain.model.catalog.CatalogFilters

data class AppliedFiltersEvent(
    override val action: String,
    val filterTypes: List<CatalogFilters.Type>,
    val filteredItemsNumber: Int
) : ScreenEvent {
    override val screen: String = "main_catalog"

    /**
     * Filter types are joined by apiName with commas, and the label is the item count. Types with
     * api names a and b plus 12 items give filters a,b and label 12.
     */
    override fun serialize(): Map<String, String> {
        return mapOf(
            AnalyticEvent.SCREEN_KEY to screen,
            AnalyticEvent.CATALOG_FILTERS_KEY to filterTypes.joinToString(separator = ",") { it.apiName },
            AnalyticEvent.LABEL_KEY to filteredItemsNumber.toString()
        )
    }
}
