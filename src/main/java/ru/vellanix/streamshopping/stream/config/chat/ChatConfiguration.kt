/*
 * Passes chat user data between the host and internal code. Internal callers ask for data or
 * authorization through the registered listener. The host answers through setUserData, which
 * clears the pending-request flag and publishes the value to the userData flow.
 */
package ru.vellanix.streamshopping.stream.config.chat

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class ChatConfiguration {

    /**
     * Each set wraps the value in a new ValueHolder, which compares unequal to the last one, so
     * the StateFlow still emits when the same data or null is set again.
     */
    private val userDataFlow = MutableStateFlow(ValueHolder<ChatUserData?>(null))
    internal val userData: Flow<ChatUserData?> = userDataFlow.map { it.value }
    private val userDataRequestListener = AtomicReference<ChatUserDataRequestListener?>()
    private val _isUserDataRequested = AtomicBoolean(false)
    internal val isUserDataRequested: Boolean get() = _isUserDataRequested.get()

    internal fun requestUserData() {
        _isUserDataRequested.set(true)
        userDataRequestListener.get()?.onChatUserDataRequested()
    }

    internal fun requestAuthorization() {
        userDataRequestListener.get()?.onAuthorizationRequested()
    }

    fun setUserData(userData: ChatUserData?) {
        _isUserDataRequested.set(false)
        userDataFlow.value = ValueHolder(userData)
    }

    fun setChatUserDataRequestListener(listener: ChatUserDataRequestListener?) {
        userDataRequestListener.set(listener)
    }
}
