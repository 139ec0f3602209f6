/*
 * Forwards feed.event.description from each Data notification.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

class EventDescriptionFlowCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not DataNotification.Data, and nulls along feed and event, emit null
        // rather than being skipped.
        val data = (value as? DataNotification.Data<WebcasterData>)?.data

        collector.emit(data?.feed?.event?.description)
    }
}
