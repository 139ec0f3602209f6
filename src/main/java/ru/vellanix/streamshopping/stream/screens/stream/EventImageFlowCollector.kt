/*
 * Emits event.image from each Data notification after model.fixUrl.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

class EventImageFlowCollector<T>(
        private val collector: FlowCollector<String?>,
        private val model: StreamModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val data = (value as? DataNotification.Data<WebcasterData>)?.data

        // This is null for values that are not Data and when feed or event is missing; fixUrl
        // still receives it, so its null handling decides the output.
        val imageUrl = data?.feed?.event?.image
        collector.emit(model.fixUrl(imageUrl))
    }
}
