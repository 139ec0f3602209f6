/*
 * Turns each list from the source flow into chat items built by the factory, emitting one chat
 * item list per source list.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.ui.chatview.ChatItem

class ChatItemsFlow(
    private val source: Flow<List<*>>,
    private val factory: ChatItemFactory
) : Flow<List<ChatItem>> {

    override suspend fun collect(collector: FlowCollector<List<ChatItem>>) {
        source.collect { notifications -> collector.emit(factory.createChatItems(notifications)) }
    }
}
