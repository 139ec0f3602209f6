/*
 * Decides whether two product-list notifications count as the same state, so a refreshed product
 * list alone is never treated as a change.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.model.enity.ProductCard

internal object ProductsStateComparator : (DataNotification<List<ProductCard>>, DataNotification<List<ProductCard>>) -> Boolean {
    // Any two Data notifications are treated as the same state
    override fun invoke(
        old: DataNotification<List<ProductCard>>,
        new: DataNotification<List<ProductCard>>
    ): Boolean {
        return if (old is DataNotification.Data<List<ProductCard>> && new is DataNotification.Data<List<ProductCard>>) {
            true
        } else {
            // Any pair with a non-Data side falls back to the notifications' own equals.
            old == new
        }
    }
}
