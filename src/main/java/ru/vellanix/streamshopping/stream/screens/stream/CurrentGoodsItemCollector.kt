/*
 * Adapts a downstream GoodsItem collector so it can receive ProductCard values, converting each
 * one through the presenter's goodsItemFactory.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.model.enity.ProductCard
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem

@Suppress("FunctionName")
internal class CurrentGoodsItemCollector(private val collector: FlowCollector<GoodsItem?>, private val presenter: StreamPresenter) :
        FlowCollector<ProductCard?> {

    public override suspend fun emit(value: ProductCard?) {
        // A null card skips the factory and is emitted as null.
        collector.emit(value?.let(presenter.goodsItemFactory::createGoodsItem))
    }
}
