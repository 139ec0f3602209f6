/*
 * Sends one favorite update by uuid, setting the chosen size and, when given, the price-drop and
 * back-in-store flags.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.retrofit.request.favorites.UpdateFavoriteRequestBody
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.domain.base.UseCase

class UpdateSubscribeFavoriteUseCase(
    private val api: FavoritesApiService
) : UseCase<UpdateSubscribeFavoriteUseCase.Params, Boolean> {

    /**
     * Both flags default to null and are passed to the request body as they are.
     */
    data class Params(
        val uuid: String,
        val chosenSize: String,
        val subscribeForPriceDrop: Boolean? = null,
        val subscribeForBackInStore: Boolean? = null,
    )

    override suspend fun execute(params: Params): Boolean {
        with(params) {
            val body = UpdateFavoriteRequestBody(
                uuid,
                chosenSize = chosenSize,
                subscribeForPriceDrop = subscribeForPriceDrop,
                subscribeForBackInStore = subscribeForBackInStore
            )
            // The reply is neither read nor stored, so no local favorites cache is refreshed here.
            api.updateFavorite(body)
        }
        /**
         * True is returned whenever the call completes without throwing.
         */
        return true
    }

}
