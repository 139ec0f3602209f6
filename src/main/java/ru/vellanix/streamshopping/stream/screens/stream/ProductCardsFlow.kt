/*
 * Converts Stream notifications into product-card-list notifications, keeping the DataNotification
 * wrapper, by collecting the source through ProductCardsFlowCollector, which applies
 * ProductCardsMapper to each value.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.model.enity.ProductCard

/**
 * Flow произведенных отображаемых в плеере данных
 */
class ProductCardsFlow(
        private val flow: Flow<DataNotification<Stream>>,
) : Flow<DataNotification<List<ProductCard>>> {

    /**
     * Runs the source once per collect call.
     */
    override suspend fun collect(collector: FlowCollector<DataNotification<List<ProductCard>>>) {
        flow.collect(ProductCardsFlowCollector(collector))
    }
}
