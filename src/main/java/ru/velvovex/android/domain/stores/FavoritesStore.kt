/*
 * Turns a favorite-toggle intent into a call to the toggle use case, keyed by the product's
 * articul.
 */
package ru.velvovex.android.domain.stores

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.favorites.ToggleFavoritesUseCase

class FavoritesStore(private val toggleFavoritesUseCase: ToggleFavoritesUseCase): BaseStore() {
    object Intents {
        interface FavoriteToggled {
            val product: ProductSmall
        }
    }

    /**
     * requestFavInfo is always false here and the use case result is discarded; no storeActor
     * wrapper is used, so failures reach the caller directly.
     */
    suspend fun handle(intent: Intents.FavoriteToggled) {
        toggleFavoritesUseCase.execute(ToggleFavoritesUseCase.Params(
            articul = intent.product.articul,
            requestFavInfo = false,
        ))
    }
}
