/*
 * Resolves chat input for the state, then sets timeline button visibility.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import androidx.core.view.isVisible
import ru.vellanix.streamshopping.stream.screens.stream.ChatState

private suspend fun ControlsViewHolder.onChatStateChanged(state: ChatState, isChatVisible: Boolean) {
    resolveChatInputState(state, isChatVisible)
    // Visible chat with NotAvailable or ReadyReadOnly shows it; hidden chat always hides it.
    val showTimelineButton = isChatVisible && (state == ChatState.NotAvailable || state is ChatState.ReadyReadOnly)
    ui.timeline.isVisible = showTimelineButton
}
