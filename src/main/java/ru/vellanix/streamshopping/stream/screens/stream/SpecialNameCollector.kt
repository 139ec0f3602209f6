/*
 * Forwards the event name of each webcaster notification; notifications that are not
 * DataNotification.Data, or lack an event name, send null instead.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

private class SpecialNameCollector(private val flowCollector: FlowCollector<String?>) :
    FlowCollector<DataNotification<WebcasterData>> {

    override suspend fun emit(value: DataNotification<WebcasterData>) {
        flowCollector.emit((value as? DataNotification.Data<WebcasterData>)?.data?.feed?.event?.name)
    }
}
