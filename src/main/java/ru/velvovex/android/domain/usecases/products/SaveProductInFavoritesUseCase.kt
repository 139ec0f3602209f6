/*
 * Adds a product to favorites through the API and passes the returned favorites list to the
 * in-memory holder. A temp token in the response is saved with its expiry, and analytics are
 * reported only when a product object was supplied.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.favorites.AddToFavoritesRequestBody
import ru.velvovex.android.data.retrofit.response.FavoritesResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase

class SaveProductInFavoritesUseCase(
    private val api: FavoritesApiService,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val saveTempTokenUseCase: SaveTempTokenUseCase,
    private val analyticService: AnalyticService,
) : UseCase<SaveProductInFavoritesUseCase.Params, Boolean> {
    data class Params(
        val product: AnalyticService.UsedAsAnalyticItem?,
        val articul: String? = null,
        val basketUUID: String? = null
    )

    override suspend fun execute(params: Params): Boolean {
        /**
         * The product's articul wins over the plain articul, so product "A1" with articul "B2"
         * sends "A1"; if both are null, an empty string is sent.
         */
        val requestBody = AddToFavoritesRequestBody(params.product?.articul ?: params.articul ?: "")
        val response = api.addFavorite(requestBody).parse<FavoritesResponse>()
        /**
         * The cache is refreshed from the server's list, not by adding this item locally.
         */
        inMemoryFavoritesHolder.addAll(response.favs)
        response.tempToken?.let {
            saveTempTokenUseCase.execute(SaveTempTokenUseCase.Params(it, response.expireInSeconds))
        }
        /**
         * Calls that pass only an articul report nothing to analytics.
         */
        params.product?.let { with(analyticService) { reportSavingProduct(it) } }
        return true
    }
}
