/*
 * Keeps the current favorites as a set plus a map from articul to list position. Each addAll call
 * replaces the whole list and reports the difference to SmallProductUpdatesHub.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.model.basket.Favorite

class InMemoryFavoritesHolder(private val smallProductUpdatesHub: SmallProductUpdatesHub){
    private var products: Set<Favorite> = emptySet()

    private var articulOrderMap: MutableMap<String, Int> = mutableMapOf()

    fun getItems() = products

    fun addAll(items: List<Favorite>) {
        // Items not in the old set are announced as added; old items missing from the new list are
        // removed from the order map and announced before products is swapped.
        smallProductUpdatesHub.notifyItemsAddedToFavorites(items.minus(products.toSet()).map { it.articul })
        val removed = products.minus(items.toSet()).map { it.articul }
        removed.forEach { articulOrderMap.remove(it) }
        smallProductUpdatesHub.notifyItemsRemovedFromFavorites(removed)
        this.products = items.toSet()
        items.forEachIndexed {index, it ->
            articulOrderMap[it.articul] = index
        }
    }

    fun getFavoriteItem(articul: String): Favorite? = products.firstOrNull { it.articul == articul }

    fun contains(articul: String): Boolean = articulOrderMap.containsKey(articul)

    /**
     * Unknown articuls get Int.MAX_VALUE, so they sort after every favorite.
     */
    fun indexInFavorites(articul: String): Int = articulOrderMap[articul] ?: Int.MAX_VALUE

}
