/*
 * Maps each WebcasterData notification to the event description, a nullable string, through
 * EventDescriptionFlowCollector; each collect call runs the source once with a fresh wrapper.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

/**
 * Flow произведенных отображаемых в плеере данных
 */
class EventDescriptionFlow(
        private val flow: Flow<DataNotification<WebcasterData>>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(EventDescriptionFlowCollector(collector))
    }
}
