/*
 * A Boolean flow that collects the source through a ChatLikesCollector, so each upstream
 * notification yields one likes-enabled value.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

internal class ChatLikesFlow(private val source: Flow<DataNotification<WebcasterData, Throwable>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ChatLikesCollector(collector))
    }
}
