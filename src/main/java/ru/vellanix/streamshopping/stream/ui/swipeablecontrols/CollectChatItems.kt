/*
 * Suspends collecting chat lists, passing each emitted list to setChatItems.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import kotlinx.coroutines.flow.Flow

private suspend inline fun ControlsViewHolder.collectChatItems(flow: Flow<List<ChatItem>>) {
    flow.collect(this::setChatItems)
}
