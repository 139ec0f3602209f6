/*
 * Collects the flow into a new AvailableGoodsCollector and suspends until the flow completes or is
 * cancelled.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Number>.collectAvailableGoods(fragment: StreamFragment) =
    collect(AvailableGoodsCollector(fragment))
