/*
 * Applies ProductCardsMapper to each Stream notification through the map extension and forwards
 * the result.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.core.mvp.model.map
import ru.vellanix.streamshopping.stream.model.enity.ProductCard

class ProductCardsFlowCollector<T>(
        private val collector: FlowCollector<DataNotification<List<ProductCard>>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: a value that is not a DataNotification throws ClassCastException here,
        // and the exception ends collection.
        val notification = (value as DataNotification<Stream>).map(ProductCardsMapper)
        collector.emit(notification)
    }
}
