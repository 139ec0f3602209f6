/*
 * Builds the player's Stream notifications from WebcasterData notifications: each source value
 * passes through StreamNotificationFlowCollector, which maps it with the shared StreamModel;
 * ProductCardsFlow accepts flows of this output type.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

/**
 * Flow отображаемых в плеере данных
 */
class StreamNotificationFlow(
        private val flow: Flow<DataNotification<WebcasterData>>,
        private val model: StreamModel
) : Flow<DataNotification<Stream>> {

    override suspend fun collect(collector: FlowCollector<DataNotification<Stream>>) {
        flow.collect(StreamNotificationFlowCollector(collector, model))
    }
}
