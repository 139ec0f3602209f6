/*
 * Flow of event sharing texts: collecting it collects the webcaster notification flow through
 * SpecialSharingTxtCollector, emitting one value, possibly null, per notification.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

private class SpecialSharingTxtFlow(
    private val flow: Flow<DataNotification<WebcasterData>>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SpecialSharingTxtCollector(collector))
    }
}
