/*
 * A Boolean flow that routes the source through a ChatPresenceCollector, so each upstream
 * notification yields exactly one chat-present value.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

internal class ChatPresenceFlow(private val source: Flow<DataNotification<WebcasterData, Throwable>>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ChatPresenceCollector(collector))
    }
}
