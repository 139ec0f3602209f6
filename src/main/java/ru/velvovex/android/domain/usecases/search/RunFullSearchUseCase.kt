/*
 * Runs one page of a full search through the mediator and turns the response into a
 * ReesSearchResult. Calls through execute always pass noClarification as false. When the response
 * leaves a part out, it is replaced by an empty list, an empty filter map or -1.
 */
package ru.velvovex.android.domain.usecases.search

import ru.velvovex.android.domain.base.GsonMap
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.catalog.BasicFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.model.catalog.CatalogPriceRange
import ru.velvovex.android.domain.model.recomendations.SearchCategory
import ru.velvovex.android.domain.network.rees.toProductSmall
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.presentation.screens.search_rees.ReesSearchResult

class RunFullSearchUseCase(private val mediator: REESMediator) :
    UseCase<RunFullSearchUseCase.Params, ReesSearchResult> {

    override suspend fun execute(params: Params): ReesSearchResult {
        return rees46FullSearch(params, noClarification = false)
    }

    private suspend fun rees46FullSearch(
        params: Params,
        noClarification: Boolean
    ): ReesSearchResult {

        val response = mediator.getFullSearchResponse(
            params.query, params.size, params.page, params.sort,
            params.filters, params.priceRange, noClarification
        )

        val reesCategories: List<SearchCategory> = response.reesCategories ?: listOf()

        val list =
            (response.products ?: listOf()).map { it.toProductSmall() }

        // -1 marks an unknown total. A null productsTotal gives -1, not 0.
        val productsTotal = response.productsTotal ?: -1

        // When the response has no filters, an empty mutable map with a null second field is used,
        // so brand options can still be stored in it.
        val filters = response.filters
            ?: REESMediator.SearchResponse.Filters(mutableMapOf(), null)

        // Brands come separately from the response and are exposed as a filter, most products first
        if (response.brands.isNotEmpty()) {
            (filters.items as MutableMap<CatalogFilters.Type, List<BasicFilterOption>>)[CatalogFilters.Type.BRANDS] =
                response.brands.map {
                    // The brand name fills both the first and second fields. The count becomes
                    // productCount, which sets the order, so a brand with 40 products comes before
                    // one with 12.
                    BasicFilterOption.BrandFilterOption(
                        it.name,
                        it.name,
                        it.picture,
                        it.count
                    )
                }.sortedByDescending { it.productCount }
        }
        return ReesSearchResult(
            reesCategories, list, productsTotal, filters
        )

    }

    data class Params(
        val query: String,
        val page: Int,
        val size: Int,
        val sort: REESMediator.ReesSort?,
        val filters: GsonMap,
        val priceRange: CatalogPriceRange?,
    )
}
