/*
 * Cancels a price-drop subscription for one product by articul. The REES mediator is told to
 * unsubscribe first. Then, only if the in-memory favorites holder knows that articul, the favorite
 * is updated on the server with the flag off and the holder is refreshed from the reply.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.retrofit.request.favorites.UpdateFavoriteRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.FavoritesResponse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator

class UnsubscribeForPriceDropUseCase(
    private val api: FavoritesApiService,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val reesMediator: REESMediator
) : UseCase<UnsubscribeForPriceDropUseCase.Params, Boolean> {

    data class Params(
        val articul: String
    )

    override suspend fun execute(params: Params): Boolean {
        /**
         * This runs for every articul, favorite or not; price, email and phone are left null.
         */
        reesMediator.subscribeForPriceDrop(
            subscribeAction = REESMediator.SubscribeActions.Unsubscribe,
            articul = params.articul,
            productPriceInteger = null,
            email = null,
            phone = null
        )
        val favoriteItem = inMemoryFavoritesHolder.getFavoriteItem(params.articul)
        /**
         * Products missing from the holder get no server update but still yield true.
         */
        if (favoriteItem != null) {
            val body = UpdateFavoriteRequestBody(
                uuid = favoriteItem.uuid, subscribeForPriceDrop = false
            )
            val response: FavoritesResponse = api.updateFavorite(body).parse()
            // Writing back the returned favs keeps the holder in step with the server's list.
            inMemoryFavoritesHolder.addAll(response.favs)
        }
        return true
    }

}
