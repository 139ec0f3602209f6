/*
 * Groups search output into typed sections of untyped items, plus a product list that defaults to
 * empty.
 */
package ru.velvovex.android.domain.model

data class SearchResult(
    val sections: List<Section>,
    val products: List<ProductSmall> = emptyList()
) {

    data class Section(
        val type: Type,
        val items: List<Any>
    ) {
        enum class Type {
            RECENTLY, CATEGORIES, SUGGESTIONS, EMPTY, RECOMMENDATIONS, PRODUCTS
        }
    }
}
