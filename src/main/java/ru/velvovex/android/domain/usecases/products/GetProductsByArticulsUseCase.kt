/*
 * Fetches product details for the requested articuls from the catalog API for the stored location,
 * then gathers the color variants and same-base products across all returned products. Each list
 * is deduplicated by articul and ordered by position in the requested list. If any variant articul
 * is missing from the fetched products, the products are fetched again for the variant articuls. A
 * server 404 becomes NoProductMatchingArticulException.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Product

/**
 * Get product by articul UseCase.
 */
class GetProductsByArticulsUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo
) : UseCase<GetProductsByArticulsUseCase.Params, GetProductsByArticulsUseCase.Result> {

    override suspend fun execute(params: Params): Result {
        try {
            val locationId = locationRepo.locationId
            var products =
                api.getProductsDetailsByArticuls(locationId, params.articuls, params.storesIds)
                    .parse()

            // Articuls absent from params sort last via Int.MAX_VALUE, and sortedBy is stable, so
            // they keep their flattened order; e.g. requested [A, B] with colors [C, B, A] gives
            // indices [MAX, 1, 0] and the result [A, B, C].
            val colors = products
                .flatMap { it.colors.orEmpty() }
                .distinctBy { it.articul }
                .sortedBy { params.articuls.indexOf(it.articul).takeIf { index -> index != -1 } ?: Int.MAX_VALUE }

            // Same ordering rule as colors; distinctBy keeps the first occurrence of each articul
            // across all products.
            val sameProducts = products
                .flatMap { it.sameShoeBaseProducts.orEmpty() }
                .distinctBy { it.articul }
                .sortedBy { params.articuls.indexOf(it.articul).takeIf { index -> index != -1 } ?: Int.MAX_VALUE }

            // получаем информацию о продукте, если он не был передан
            val allArticuls = (colors.map { it.articul } + sameProducts.map { it.articul }).distinct()
            val productArticuls = products.map { it.articul }
            // When both colors and sameProducts are empty, allArticuls is empty, any() is false,
            // and the first response is kept.
            if (allArticuls.any { it !in productArticuls }) {
                // The new list covers only the variant articuls, not params.articuls; colors and
                // sameProducts are not recomputed and still come from the first response.
                products =
                    api.getProductsDetailsByArticuls(locationRepo.locationId, allArticuls, params.storesIds)
                        .parse()
            }

            return Result(
                products,
                colors,
                sameProducts,
            )
        } catch (e: ServerBaseException) {
            if (e.code == 404) {
                // Only the first requested articul is named; with an empty articuls list, first()
                // throws NoSuchElementException instead.
                throw NoProductMatchingArticulException(params.articuls.first())
            } else {
                // Other server codes are rethrown unchanged, and exceptions that are not
                // ServerBaseException are not caught here at all.
                throw e
            }
        }
    }

    /**
     * Parameters for the UseCase.
     *
     * @param articuls Articuls of the product.
     */
    data class Params(
        val articuls: List<String>,
        val storesIds: List<String>? = null
    )

    /**
     * Result for the UseCase.
     *
     * @param products Products found for the articuls.
     */
    data class Result(
        val products: List<Product>,
        val colors: List<Product.Color>,
        val sameProducts: List<Product.SameShoeBaseProduct>,
    )

    /**
     * Exception for the UseCase.
     *
     * No product matching articul was found.
     */
    class NoProductMatchingArticulException(articul: String) :
        RuntimeException("No product matching articul $articul was found")

}
