/*
 * Subscribes a product to price-drop notices using the same two steps as the back-in-store flow.
 * It first notifies reesMediator, then sets the flag on the server favorite and stores the
 * returned favs in inMemoryFavoritesHolder. Unlike that flow it sends no size. The phone number is
 * read from userInfoRepo at call time instead of coming in through Params.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.retrofit.request.favorites.AddToFavoritesRequestBody
import ru.velvovex.android.data.retrofit.request.favorites.UpdateFavoriteRequestBody
import ru.velvovex.android.data.retrofit.response.FavoritesResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.domain.usecases.recommends.REESMediator.SubscribeActions

class SubscribeForPriceDropUseCase(
    private val api: FavoritesApiService,
    private val reesMediator: REESMediator,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val userInfoRepo: UserInfoRepo
) : UseCase<SubscribeForPriceDropUseCase.Params, Boolean> {

    override suspend fun execute(params: Params): Boolean {
        reesMediator.subscribeForPriceDrop(
            subscribeAction = SubscribeActions.Subscribe,
            articul = params.articul,
            productPriceInteger = params.currentPrice,
            email = params.email,
            phone = userInfoRepo.phone
        )

        // A new favorite is created with only the articul and the price-drop flag. An existing one
        // is updated by its uuid, and if getFavoriteItem finds nothing the update is skipped.
        if (!inMemoryFavoritesHolder.contains(params.articul)) {
            val body = AddToFavoritesRequestBody(params.articul, subscribeForPriceDrop = true)
            val response = api.addFavorite(body).parse<FavoritesResponse>()
            inMemoryFavoritesHolder.addAll(response.favs)
        } else {
            inMemoryFavoritesHolder.getFavoriteItem(params.articul)?.let {
                val body = UpdateFavoriteRequestBody(it.uuid, subscribeForPriceDrop = true)
                val response = api.updateFavorite(body).parse<FavoritesResponse>()
                inMemoryFavoritesHolder.addAll(response.favs)
            }
        }

        // Every path that finishes returns true; no call above is wrapped in a try, so anything
        // they throw propagates to the caller.
        return true
    }


    data class Params(
        val articul: String,
        val currentPrice: Float, // без "р."
        val email: String
    )


}
