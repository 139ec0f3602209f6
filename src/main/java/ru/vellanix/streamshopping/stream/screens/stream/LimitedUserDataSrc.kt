package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.config.chat.ChatUserData

// Passes the value on and keeps going only while no user data is present.
private suspend fun limitedUserDataSrc(
    collector: FlowCollector<ChatUserData?>,
    data: ChatUserData?
): Boolean {
    // The value is emitted before the check, so the first non-null value still reaches the
    // collector.
    collector.emit(data)
    return data == null
}
