/*
 * Loads one page of the user's favorite stores for the country currently selected in the app,
 * asking for pages of 20 stores.
 */
package ru.velvovex.android.domain.usecases.favorites

import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.network.kari_store.KariStorePageResponse

class GetFavoriteStoresUseCase(
    private val api: FavoritesApiService,
) : UseCase<Int, KariStorePageResponse> {

    override suspend fun execute(pageIndex: Int): KariStorePageResponse {
        val countryAlias = App.getInstance().currentCountry().alias
        // The country alias is read on every call, so a country change applies to the next page
        // request. pageIndex is passed through unchanged, with no range check.
        return api.getFavoriteStores(countryAlias, 20, pageIndex).parse()
    }

}
