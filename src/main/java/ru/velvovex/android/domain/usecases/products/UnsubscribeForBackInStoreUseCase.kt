/*
 * Turns off back-in-store notices for an articul. reesMediator is sent
 * SubscribeActions.Unsubscribe with a null size and email. Then the stored favorite, if there is
 * one, is updated with subscribeForBackInStore = false, and the returned favs are put back into
 * inMemoryFavoritesHolder.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.retrofit.request.favorites.UpdateFavoriteRequestBody
import ru.velvovex.android.data.retrofit.response.FavoritesResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.domain.usecases.recommends.REESMediator.SubscribeActions

class UnsubscribeForBackInStoreUseCase(
    private val api: FavoritesApiService,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val reesMediator: REESMediator
) : UseCase<UnsubscribeForBackInStoreUseCase.Params, Boolean> {

    override suspend fun execute(params: Params): Boolean {
        reesMediator.subscribeForBackInStore(SubscribeActions.Unsubscribe, params.articul, null, null)

        // Unlike subscribing, nothing is created when the articul has no favorite: the server call
        // is skipped, only the mediator is told, and true is still returned.
        inMemoryFavoritesHolder.getFavoriteItem(params.articul)?.let { fav ->
            val body = UpdateFavoriteRequestBody(fav.uuid, subscribeForBackInStore = false)
            val response = api.updateFavorite(body).parse<FavoritesResponse>()
            inMemoryFavoritesHolder.addAll(response.favs)
        }

        return true
    }


    data class Params(
        val articul: String
    )


}
