/*
 * Removes a product from favorites by finding its cached entry, sending that entry's uuid to the
 * favorites API, then passing the server's returned favorites list to the in-memory holder. If the
 * response carries a temp token, it is saved with its expiry before the removal is reported to
 * analytics.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.favorites.RemoveFromFavoritesRequestBody
import ru.velvovex.android.data.retrofit.response.FavoritesResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase

class RemoveProductFromFavoritesUseCase(
    private val api: FavoritesApiService,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val saveTempTokenUseCase: SaveTempTokenUseCase,
    private val analyticService: AnalyticService,
) : UseCase<RemoveProductFromFavoritesUseCase.Params, Boolean> {
    data class Params(
        val articul: String,
        val size: Size? = null
    )

    override suspend fun execute(params: Params): Boolean {
        /**
         * Only products already in the in-memory favorites can be removed; with no matching
         * articul this returns false and makes no network call.
         */
        val favItem = inMemoryFavoritesHolder.getItems().firstOrNull { it.articul == params.articul } ?: return false
        /**
         * The server identifies the favorite by the cached entry's uuid, not by articul.
         */
        val requestBody = RemoveFromFavoritesRequestBody(
            uuid = favItem.uuid
        )
        val response = api.removeFavorite(requestBody).parse<FavoritesResponse>()
        /**
         * The in-memory holder is updated from the server's list rather than by removing the item
         * locally.
         */
        inMemoryFavoritesHolder.addAll(response.favs)
        response.tempToken?.let {
            saveTempTokenUseCase.execute(SaveTempTokenUseCase.Params(it, response.expireInSeconds))
        }
        with(analyticService) { reportRemovingFromFavorites(params.articul) }
        /**
         * Reaching here means the request and parsing finished, so true signals a completed
         * removal.
         */
        return true
    }
}
