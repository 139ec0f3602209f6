/*
 * Turns a stream of WebcasterData notifications into a stream of nullable strings by collecting
 * the source through a DescriptionFlowCollector wrapped around the downstream collector.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

/**
 * Flow произведенных отображаемых в плеере данных
 */
class DescriptionFlow(
        private val flow: Flow<DataNotification<WebcasterData>>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(DescriptionFlowCollector(collector))
    }
}
