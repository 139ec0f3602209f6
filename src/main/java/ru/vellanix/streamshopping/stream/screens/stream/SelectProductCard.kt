/*
 * Picks the product card matching id from a Data notification, falling back to the first card;
 * other notifications and empty lists give null.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.model.enity.ProductCard

internal fun selectProductCard(notification: DataNotification<*>, id: Long?): ProductCard? =
        (notification as? DataNotification.Data<List<ProductCard>>)?.data?.let { cards ->
            var result = if (id == null) null else cards.find { card -> id == card.id }
            // A null id or no match lands here, so id 7 among cards with ids 3 and 5 returns card
            // 3.
            if (result == null) {
                result = cards.firstOrNull()
            }

            result
        }
