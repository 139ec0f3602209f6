/*
 * Holds a search result split into suggestion strings, products, optional recommendations and
 * categories.
 */
package ru.velvovex.android.data.retrofit.response

import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.ProductSmall

data class SearchResponse(
    val suggestions: List<String>,
    val products: List<ProductSmall>,
    val recommendations: List<ProductSmall>?,
    val categories: List<Category>
) {
    companion object {
        /**
         * Built by a getter, so each access returns a new instance whose recommendations is an
         * empty list rather than null.
         */
        val EMPTY_RESPONSE: SearchResponse
            get() = SearchResponse(
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList()
            )
    }
}
