/*
 * Marks a product with the user's current favorites and basket state by reading both in-memory
 * holders, and returns an updated copy. Each size gets its own basket flag, matched by articul and
 * chosen size, while the favorite flag depends on the articul alone. The product-level flags,
 * countability and the price-drop and back-in-stock subscriptions are then read from the same
 * holders.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Product

class CheckProductOnInFavoritesAndInBasket(
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder
) : UseCase<Product, Product> {

    override suspend fun execute(params: Product): Product {
        var product = params

        product = product.copy(
            sizes = product.sizes.map { item ->
                val isFavorite = inMemoryFavoritesHolder.contains(product.articul)
                val isBasket =
                    inMemoryBasketHolder.get().items.firstOrNull { basketItem -> basketItem.articul == product.articul && basketItem.chosenSize == item.size } != null

                item.copy(
                    inFavorite = isFavorite,
                    inBasket = isBasket
                )
            }
        )

        // Taken from the first basket item with this articul; if the articul is not in the basket,
        // it defaults to true.
        val isCountable =
            inMemoryBasketHolder.get().items.firstOrNull { basketItem -> basketItem.articul == product.articul }?.isCountable
                ?: true
        product = product.copy(isCountable = isCountable)

        val isFavorite = inMemoryFavoritesHolder.contains(product.articul)
        product = product.copy(inFavorite = isFavorite)

        // True if any size of this articul is in the basket, unlike the per-size flag set above.
        val isBasket =
            inMemoryBasketHolder.get().items.firstOrNull { basketItem -> basketItem.articul == product.articul } != null
        product = product.copy(inBasket = isBasket)

        // Both subscription fields become null when the articul has no favorite entry.
        product = product.copy(subscribeForPriceDrop = inMemoryFavoritesHolder.getFavoriteItem(product.articul)?.subscribeForPriceDrop)
        product = product.copy(subscribeForBackInStore = inMemoryFavoritesHolder.getFavoriteItem(product.articul)?.subscribeForBackInStore)

        return product
    }
}
