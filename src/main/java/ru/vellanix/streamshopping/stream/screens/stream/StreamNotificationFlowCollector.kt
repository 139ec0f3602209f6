/*
 * Maps each WebcasterData notification to a Stream notification with StreamNotificationMapper and
 * forwards it.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.core.mvp.model.map

class StreamNotificationFlowCollector<T>(
        private val collector: FlowCollector<DataNotification<Stream>>,
        private val model: StreamModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The mapper is recreated for every value; a value that is not a DataNotification makes
        // the unchecked cast throw.
        collector.emit((value as DataNotification<WebcasterData>)
                .map(StreamNotificationMapper(model)))
    }
}
