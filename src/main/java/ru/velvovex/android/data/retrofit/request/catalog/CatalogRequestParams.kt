/*
 * Immutable catalog query holding the location, paging (20 items and page 1 by default), sort,
 * optional criteria and selected filters. storeId has no default and must always be passed.
 */
package ru.velvovex.android.data.retrofit.request.catalog

import ru.velvovex.android.data.retrofit.request.BasePaginationRequestBody
import ru.velvovex.android.domain.model.filter.FilterMenuItem

data class CatalogRequestParams(
    val locationId: String = "",
    override val size: Int = 20,
    override val page: Int = 1,
    val sort: String? = null,
    val retailGroups: List<String>? = null,
    val articuls: List<String>? = null,
    val filters: List<FilterMenuItem> = emptyList(),
    val alternativeCategoryId: String? = null,
    val storeId: List<String>?,
    val categoryProduct: List<String>? = null,
    val isOnlyNew: Boolean = false,
    val isWithDiscount: Boolean = false,
) : BasePaginationRequestBody {
    companion object {
        const val MIN_PRICE_PARAM_NAME = "minPrice"
        const val MAX_PRICE_PARAM_NAME = "maxPrice"
    }

    /**
     * Returns a copy whose filters are a new list with item appended, so the receiver is not
     * changed. The same item added twice appears twice.
     */
    fun addFilter(item: FilterMenuItem): CatalogRequestParams {
        return copy(filters = filters.toMutableList().let { it.add(item); return@let it })
    }
}
