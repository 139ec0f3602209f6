/*
 * Maps each WebcasterData notification to the event image address, passed through
 * StreamModel.fixUrl, via EventImageFlowCollector; every collector this flow creates shares the
 * same model.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

/**
 * Flow произведенных отображаемых в плеере данных
 */
class EventImageFlow(
        private val flow: Flow<DataNotification<WebcasterData>>,
        private val model: StreamModel
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(EventImageFlowCollector(collector, model))
    }
}
