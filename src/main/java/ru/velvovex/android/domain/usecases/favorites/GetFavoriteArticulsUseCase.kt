/*
 * Fetches the user's favorites from the favorites API, stores them in the shared in-memory
 * favorites holder, and returns only their articul strings, in the API's order.
 */
package ru.velvovex.android.domain.usecases.favorites

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase

class GetFavoriteArticulsUseCase(
    private val apiFavorites: FavoritesApiService,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
) : UseCase<Unit, List<String>> {

    override suspend fun execute(params: Unit): List<String> {
        val favs = apiFavorites.getFavorites().parse().favs
        // The holder is filled before mapping, and duplicate articuls are kept here.
        inMemoryFavoritesHolder.addAll(favs)
        return favs.map { it.articul }
    }

}
