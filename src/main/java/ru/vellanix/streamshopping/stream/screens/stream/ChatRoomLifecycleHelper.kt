/*
 * Keeps one chat room connected through a retry loop and tears the connection down either after a
 * grace delay or at once. connectChatIfNeeded starts the loop only once and cancels any pending
 * teardown. scheduleChatDisconnection and disconnectImmediately both end in disconnectChat, which
 * clears the flag the loop checks, cancels the loop and then calls disconnect. Authorization data
 * set through authData is passed to each connection attempt's authorization step.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.vellanix.chat.AuthorizationData
import ru.vellanix.chat.ChatRoom
import ru.vellanix.chat.ConnectOptions
import ru.vellanix.streamshopping.stream.utils.coroutines.firstNotNull

internal class ChatRoomLifecycleHelper(private val chatRoom: ChatRoom) {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope and its other jobs.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    private val authDataFlow = MutableStateFlow<AuthorizationData?>(null)

    internal var authData: AuthorizationData?
        get() = authDataFlow.value
        set(value) {
            authDataFlow.value = value
        }

    private var shouldConnectChat = false

    private var delayedDisconnectionJob: Job? = null
    private var chatConnectionJob: Job? = null

    fun connectChatIfNeeded(connectOptions: ConnectOptions) {
        // A pending teardown is cancelled even when already connected, so returning within the
        // grace delay keeps the existing connection.
        delayedDisconnectionJob?.cancel()

        // Repeated calls do nothing while the flag is set, and their connect options are ignored.
        if (shouldConnectChat) {
            return
        }
        shouldConnectChat = true

        connectChat(connectOptions)
    }

    fun scheduleChatDisconnection() {
        delayedDisconnectionJob?.cancel()
        delayedDisconnectionJob = null

        // For example, a call at 0 s disconnects at 15 s unless connectChatIfNeeded or another
        // schedule call cancels it first.
        delayedDisconnectionJob = scope.launch {
            delay(CHAT_DISCONNECTION_DELAY_MS)

            disconnectChat()
        }
    }

    fun disconnectImmediately() {
        delayedDisconnectionJob?.cancel()
        delayedDisconnectionJob = null

        disconnectChat()
    }

    private fun connectChat(connectOptions: ConnectOptions) {
        chatConnectionJob = scope.launch {
            var connectionErrorsJob: Deferred<Throwable>? = null
            var authorizationJob: Deferred<Unit>? = null

            // The loop ends when disconnectChat clears the flag or cancels this job.
            while (isActive && shouldConnectChat) {
                var errorDelayMs = CHAT_HOT_RECONNECT_DELAY_MS

                try {
                    try {
                        connectionErrorsJob = async { chatRoom.connectionErrors.firstNotNull() }

                        chatRoom.connect(connectOptions)

                        authorizationJob = async {
                            try {
                                val data = authDataFlow.firstNotNull()
                                chatRoom.authorize(data)
                            } catch (_: TimeoutCancellationException) {
                            } catch (e: CancellationException) {
                                throw e
                            } catch (t: Throwable) {
                                // authorization failures are ignored
                            }
                        }

                        // Suspends until a connection error arrives, then retries after the 500 ms
                        // hot delay.
                        connectionErrorsJob.await()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        // If connect or the wait throws, the next attempt waits 5000 ms instead of
                        // 500 ms.
                        errorDelayMs = CHAT_COLD_RECONNECT_DELAY_MS
                    }

                    delay(errorDelayMs)
                } finally {
                    // Cancels the helper jobs on every exit from an attempt, including
                    // cancellation, so they never outlive it.
                    connectionErrorsJob?.cancel()
                    authorizationJob?.cancel()
                }
            }
        }
    }

    private fun disconnectChat() {
        // The flag is cleared first so the loop cannot begin another attempt.
        shouldConnectChat = false

        chatConnectionJob?.cancel()
        chatConnectionJob = null

        scope.launch {
            try {
                chatRoom.disconnect()
            } catch (_: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // disconnection failures are ignored
            }
        }
    }


    private companion object {
        const val CHAT_DISCONNECTION_DELAY_MS = 15_000L
        const val CHAT_COLD_RECONNECT_DELAY_MS = 5_000L
        const val CHAT_HOT_RECONNECT_DELAY_MS = 500L
    }
}
