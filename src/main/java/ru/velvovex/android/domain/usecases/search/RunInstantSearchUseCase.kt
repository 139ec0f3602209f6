/*
 * Builds the instant-search result for a query string. It fetches the response through
 * REESMediator, replaces each missing list with an empty one, and marks each product with its
 * favorite and basket state, read from the two in-memory holders.
 */
package ru.velvovex.android.domain.usecases.search

import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.recomendations.SearchCategory
import ru.velvovex.android.domain.network.rees.toProductSmall
import ru.velvovex.android.domain.usecases.recommends.REESMediator

class RunInstantSearchUseCase(
    private val REESMediator: REESMediator,
    private val favoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
) : UseCase<String, RunInstantSearchUseCase.Result> {

    data class Result(
        val product: Int?,
        val queries: List<String>,
        val categories: List<SearchCategory>,
        val products: List<ProductSmall>,
        val deepLink: String?,
        val searchQuery: String?
    ) {
        /**
         * A result is empty only when there are no queries, categories or products and the deep
         * link is null or "". The product total and searchQuery are ignored, so a response with
         * productsTotal 5 but empty lists still counts as empty.
         */
        fun isEmpty(): Boolean {
            return queries.isEmpty() && categories.isEmpty() && products.isEmpty() && deepLink.isNullOrEmpty()
        }
    }

    override suspend fun execute(params: String): Result {
        val response = REESMediator.getInstantSearchResponse(params)

        // The favorite and basket flags are read from the holders once per product, at the moment
        // this result is built. A product counts as in the basket if any of its sizes is there.
        return Result(
            product = response.productsTotal,
            queries = response.queries?.map {it.name} ?: listOf(),
            categories = response.reesCategories ?: listOf(),
            products = response.products?.map { product ->
                product.toProductSmall(favoritesHolder.contains(product.articul), inMemoryBasketHolder.get().containsAnySize(product.articul))
            } ?: listOf(),
            deepLink = response.searchQueryRedirect?.deepLink,
            searchQuery = response.search_query
        )
    }

}
