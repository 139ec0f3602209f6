/*
 * Subscribes a product and size to back-in-store notices in two steps: reesMediator is first told
 * with SubscribeActions.Subscribe, then the flag is set on the server's favorites list. If the
 * articul is not yet in inMemoryFavoritesHolder, a new favorite is added through addFavorite.
 * Otherwise the existing entry is looked up by articul for its uuid and changed through
 * updateFavorite. Either way, the favs from the parsed FavoritesResponse go back into the holder,
 * so the in-memory list follows the server's answer.
 */
package ru.velvovex.android.domain.usecases.products

import androidx.annotation.StringRes
import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.request.favorites.AddToFavoritesRequestBody
import ru.velvovex.android.data.retrofit.request.favorites.UpdateFavoriteRequestBody
import ru.velvovex.android.data.retrofit.response.FavoritesResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.domain.usecases.recommends.REESMediator.SubscribeActions

class SubscribeForBackInStoreUseCase(
    private val api: FavoritesApiService,
    private val reesMediator: REESMediator,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder
) : UseCase<SubscribeForBackInStoreUseCase.Params, Boolean> {

    override suspend fun execute(params: Params): Boolean {
        reesMediator.subscribeForBackInStore(
            SubscribeActions.Subscribe,
            params.articul,
            params.size,
            params.email
        )

        if (!inMemoryFavoritesHolder.contains(params.articul)) {
            val body = AddToFavoritesRequestBody(params.articul, params.size, true)
            val response = api.addFavorite(body).parse<FavoritesResponse>()
            inMemoryFavoritesHolder.addAll(response.favs)
        } else {
            // If contains says yes but getFavoriteItem returns null, the let body is skipped and
            // no request is sent, yet execute still returns true.
            inMemoryFavoritesHolder.getFavoriteItem(params.articul)?.let {
                val body = UpdateFavoriteRequestBody(it.uuid, chosenSize = params.size, subscribeForBackInStore = true)
                val response = api.updateFavorite(body).parse<FavoritesResponse>()
                inMemoryFavoritesHolder.addAll(response.favs)
            }
        }

        return true
    }

    data class Params(
        val articul: String,
        val size: String,
        val email: String
    )

    private fun getString(@StringRes resId: Int) = App.getInstance().getString(resId)

}
