/*
 * Picks product cards from webcaster data, giving an empty list when there is no video or no card
 * list.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.model.enity.ProductCard

private object ProductCardsSelector {

    operator fun invoke(data: WebcasterData): List<ProductCard> =
        data.video?.productCards ?: emptyList()
}
