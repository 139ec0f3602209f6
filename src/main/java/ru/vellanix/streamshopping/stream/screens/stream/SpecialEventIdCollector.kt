/*
 * Maps each webcaster notification to its event id and forwards it downstream; a notification that
 * is not DataNotification.Data, or data without an event id, is emitted as null.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

private class SpecialEventIdCollector(private val flowCollector: FlowCollector<Long?>) :
    FlowCollector<DataNotification<WebcasterData>> {

    override suspend fun emit(value: DataNotification<WebcasterData>) {
        flowCollector.emit((value as? DataNotification.Data<WebcasterData>)?.data?.feed?.event?.id)
    }
}
