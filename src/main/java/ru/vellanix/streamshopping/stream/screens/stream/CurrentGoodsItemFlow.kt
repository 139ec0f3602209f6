/*
 * Exposes a ProductCard flow as a GoodsItem flow; each collect call collects the source anew
 * through CurrentGoodsItemCollector, which turns every card into a GoodsItem and keeps nulls as
 * null.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.model.enity.ProductCard
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem

@Suppress("FunctionName")
internal class CurrentGoodsItemFlow(private val source: Flow<ProductCard?>, private val presenter: StreamPresenter) : Flow<GoodsItem?> {

    override suspend fun collect(collector: FlowCollector<GoodsItem?>) {
        source.collect(CurrentGoodsItemCollector(collector, presenter))
    }
}
