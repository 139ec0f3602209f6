/*
 * Suspends while collecting counts, showing each as decimal text in ui.basket.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import kotlinx.coroutines.flow.Flow

private suspend inline fun ControlsViewHolder.collectBasketCount(flow: Flow<Int>) {
    flow.collect { ui.basket.text = it.toString() }
}
