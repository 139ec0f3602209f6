/*
 * Emits the event sharing text of each webcaster notification downstream, or null when the
 * notification carries no data or the event has no sharing text.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

private class SpecialSharingTxtCollector(private val flowCollector: FlowCollector<String?>) :
    FlowCollector<DataNotification<WebcasterData>> {

    override suspend fun emit(value: DataNotification<WebcasterData>) {
        flowCollector.emit((value as? DataNotification.Data<WebcasterData>)?.data?.feed?.event?.sharingTxt)
    }
}
