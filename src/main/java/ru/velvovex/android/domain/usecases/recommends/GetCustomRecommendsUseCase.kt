/*
 * Returns the recommended products for a recommendation id by asking REESMediator and passing its
 * product list through unchanged. A private helper can also load products by articul through
 * GetCatalogUseCase.
 */
package ru.velvovex.android.domain.usecases.recommends

import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase

class GetCustomRecommendsUseCase(
    private val locationRepo: LocationRepo,
    private val reesMediator: REESMediator,
    private val getCatalogUseCase: GetCatalogUseCase,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder
) : UseCase<GetCustomRecommendsUseCase.Params, List<ProductSmall>> {
    override suspend fun execute(params: Params): List<ProductSmall> {
        // Products come straight from the mediator, so no favorite flags or deduplication are
        // applied here.
        val reesRecommendation = reesMediator.getRecommendationProduct(params.reesId)
        return reesRecommendation.products
    }

    private suspend fun getProducts(articuls: List<String>): List<ProductSmall> {
        return if (articuls.isEmpty()) emptyList()
        else {
            try {
                // One page sized to the articul count requests them all at once; for example,
                // three articuls give size 3 on page 1.
                getCatalogUseCase.execute(
                    CatalogRequestParams(
                        locationId = locationRepo.locationId,
                        size = articuls.size,
                        page = 1,
                        articuls = articuls,
                        storeId = null
                    )
                ).data.products
                    .distinctBy { it.articul }.map {
                        // Duplicates are dropped first, so each articul is checked against the
                        // favorites holder once.
                        it.copy(
                            inFavorite = inMemoryFavoritesHolder.contains(it.articul)
                        )
                    }
            } catch (ignored: GetCatalogUseCase.EmptyCatalogPageException) {
                // An empty catalog page counts as no results, not an error.
                emptyList()
            }
        }
    }

    data class Params(
        val reesId: String
    )
}
