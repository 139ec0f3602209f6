/*
 * Adds a store to the user's favorite stores or removes it, depending on the requested state, and
 * returns the parsed server response.
 */
package ru.velvovex.android.domain.usecases.favorites

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.network.kari_store.KariStoreAddFavResponse

class SetFavoriteStateUseCase(
    private val api: FavoritesApiService
) : UseCase<SetFavoriteStateUseCase.Params, KariStoreAddFavResponse> {

    override suspend fun execute(params: Params): KariStoreAddFavResponse {
        // true sends an add request and false sends a delete. The current favorite state is not
        // checked first.
        return if (params.likeState) {
            api.addStoreToFavorite(params.storeId).parse()
        } else {
            api.deleteStoreFromFavorite(params.storeId).parse()
        }
    }

    /**
     * likeState is the state wanted after the call, not a toggle; storeId is passed to the API as
     * it is.
     */
    data class Params(val likeState: Boolean, val storeId: String)

}
