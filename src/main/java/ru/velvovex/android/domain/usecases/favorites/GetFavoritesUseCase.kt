/*
 * Builds the favorites product list. It fetches favorite articuls, caches them in the in-memory
 * holder, and then loads product details for the saved location. Each product is marked as a
 * favorite, and also as in the basket when any of its sizes is there. The holder is updated before
 * the catalog call, so it is changed even when that call fails.
 */
package ru.velvovex.android.domain.usecases.favorites

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.extension.logError

class GetFavoritesUseCase(
    private val apiCatalog: CatalogApiService,
    private val apiFavorites: FavoritesApiService,
    private val locationRepo: LocationRepo,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder
) : UseCase<Unit, List<ProductSmall>> {

    override suspend fun execute(params: Unit): List<ProductSmall> {
        val favs = apiFavorites.getFavorites().parse().favs
        inMemoryFavoritesHolder.addAll(favs)
        // distinct() stops a repeated articul from being requested twice; for example, [A, B, A]
        // becomes [A, B].
        val articuls = favs.map { it.articul }.distinct()
        // With no favorites, this returns early and skips the catalog request.
        if (articuls.isEmpty()) return emptyList()
        try {
            // The result is sorted by each product's index in the favorites holder, highest first,
            // so the order comes from the holder, not from the catalog response.
            return apiCatalog.getProductsDetailsByArticuls(locationRepo.locationId, articuls)
                .parse()
                .map { e ->
                    e.toProductSmall().copy(
                        inFavorite = true,
                        inBasket = inMemoryBasketHolder.get().containsAnySize(e.articul)
                    )
                }
                .sortedByDescending { inMemoryFavoritesHolder.indexInFavorites(it.articul) }
        } catch (e: Exception) {
            // Logs the failure together with the requested articuls, then rethrows the original
            // exception. Errors from the favorites call above are not caught here.
            RuntimeException("GetFavoritesUseCase for articuls $articuls failed: $e").logError()
            throw e
        }
    }


}
