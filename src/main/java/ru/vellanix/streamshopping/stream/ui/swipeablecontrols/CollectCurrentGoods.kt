/*
 * Passes each current-goods value, null included, to setCurrentGoods; suspends until the flow
 * ends.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import kotlinx.coroutines.flow.Flow
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem

private suspend inline fun ControlsViewHolder.collectCurrentGoods(flow: Flow<GoodsItem?>) {
    flow.collect(this::setCurrentGoods)
}
