/*
 * Maps each webcaster data notification to whether its video has a chat, emitting false for
 * non-data notifications or when the video or chat is missing.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

internal class ChatPresenceCollector(private val unsafeFlow: FlowCollector<Boolean>): FlowCollector<DataNotification<WebcasterData, Throwable>> {

    override suspend fun emit(value: DataNotification<WebcasterData, Throwable>) {
        val data = (value as? DataNotification.Data)?.data
        val chat = data?.video?.chat
        unsafeFlow.emit(chat != null)
    }
}
