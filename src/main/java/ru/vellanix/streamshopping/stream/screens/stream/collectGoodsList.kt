/*
 * Collects goods lists into a GoodsListCollector and suspends for as long as the flow runs.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<List<Any>>.collectGoodsList(fragment: StreamFragment) =
    collect(GoodsListCollector(fragment))
