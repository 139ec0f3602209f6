/*
 * Maps each webcaster data notification to whether the loaded video's chat has likes enabled.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

internal class ChatLikesCollector(private val unsafeFlow: FlowCollector<Boolean>) : FlowCollector<DataNotification<WebcasterData, Throwable>> {

    override suspend fun emit(value: DataNotification<WebcasterData, Throwable>) {
        val data = (value as? DataNotification.Data)?.data
        val chat = data?.video?.chat
        // Only the exact value 1 counts, and any non-data notification, missing video or missing
        // chat gives false.
        val hasLikes = chat != null && chat.chatWithLikes == 1
        unsafeFlow.emit(hasLikes)
    }
}
