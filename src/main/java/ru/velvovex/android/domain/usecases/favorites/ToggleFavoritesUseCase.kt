/*
 * Toggles a product's favorite status by looking up the article in the in-memory favorites and
 * then sending a remove or an add request to the favorites API. The returned favorites are stored
 * back in the holder, and any temporary token in the response is saved. The result is either an
 * empty list or the output of GetFavoritesUseCase, depending on requestFavInfo.
 */
package ru.velvovex.android.domain.usecases.favorites

import ru.velvovex.android.data.retrofit.request.favorites.AddToFavoritesRequestBody
import ru.velvovex.android.data.retrofit.request.favorites.RemoveFromFavoritesRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.basket.Favorite
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase

class ToggleFavoritesUseCase(
    private val api: FavoritesApiService,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val saveTempTokenUseCase: SaveTempTokenUseCase,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder
) : UseCase<ToggleFavoritesUseCase.Params, List<ProductSmall>> {

    /**
     * requestFavInfo defaults to true; passing false skips the follow-up favorites fetch, and
     * execute returns an empty list.
     */
    data class Params(
        val articul: String,
        val size: String? = null,
        val requestFavInfo: Boolean = true
    )

    override suspend fun execute(params: Params): List<ProductSmall> {
        // Ищем товар в избранном по артикулу
        val existingItem = inMemoryFavoritesHolder.getItems().find { it.articul == params.articul }
        // Если товар уже в избранном, удаляем его
        val newFavorites = when (existingItem) {
            // Можно удалить
            is Favorite -> {
                // The remove request sends the stored item's uuid rather than the article, so the
                // holder must contain the item for a removal to be attempted.
                api.removeFavorite(RemoveFromFavoritesRequestBody(existingItem.uuid)).parse()
            }

            // Товара нет в избранном, удалять нечего
            else -> {
                null
            }
        }

        // Если удалить не удалось, добавляем в избранное
        val newFavoritesResponse = newFavorites ?: api.addFavorite(
            AddToFavoritesRequestBody(
                params.articul
            )
        ).parse()

        /**
         * The favorites from whichever request ran are handed to the holder, which the lookup
         * above reads on the next toggle.
         */
        inMemoryFavoritesHolder.addAll(newFavoritesResponse.favs)

        newFavoritesResponse.tempToken?.let {
            // The temporary token is saved together with the response's expiry before the
            // favorites are fetched below.
            saveTempTokenUseCase.execute(SaveTempTokenUseCase.Params(it, newFavoritesResponse.expireInSeconds))
        }

        if (!params.requestFavInfo) {
            return emptyList()
        }

        return getFavoritesUseCase.execute()
    }
}
