/*
 * Turns a webcaster notification flow into a flow of event ids; each collect runs the source
 * through SpecialEventIdCollector, emitting one id or null per notification.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

private class SpecialEventIdFlow(
    private val flow: Flow<DataNotification<WebcasterData>>
) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(SpecialEventIdCollector(collector))
    }
}
