/*
 * Fetches a catalog page for the stored location and flags each product as favourite or in the
 * basket, using the in-memory holders. A missing body or data, or an empty first page, throws
 * EmptyCatalogPageException with code 200. Products are copied, not changed in place.
 */
package ru.velvovex.android.domain.usecases.catalog

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class GetCatalogUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
) : UseCase<CatalogRequestParams, CatalogResponse> {
    override suspend fun execute(params: CatalogRequestParams): CatalogResponse {
        val data = params.copy(locationId = locationRepo.locationId)
            .let { api.getCatalog(it) }
            .body()
            ?.data
            ?.takeIf { // handle case, when first search page response is empty
                // Only page 1 counts as empty, so page 3 with no products is returned as is.
                !(params.page == 1 && it.data.products.isEmpty())
            } ?: throw EmptyCatalogPageException(code = 200, params = params)
        return data.copy(data = data.data.let { responseData ->
                responseData.copy(
                    products = responseData.products.map {  catalogProduct ->
                        catalogProduct.copy(
                            colors = catalogProduct.colors?.sortedBy { catalogProduct.articul != it.articul },
                            inFavorite = inMemoryFavoritesHolder.contains(catalogProduct.articul),
                            inBasket = inMemoryBasketHolder.get().containsAnySize(articul = catalogProduct.articul)
                        )
                    }
                )
            })
    }

    class EmptyCatalogPageException(code: Int, params: CatalogRequestParams) : ServerBaseException(code = code, message = "No product found in catalog matching received params $params")
}
