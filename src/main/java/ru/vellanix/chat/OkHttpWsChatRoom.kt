/*
 * Runs a chat room over one OkHttp WebSocket, turning suspend calls into requests whose outcomes
 * arrive later through listener callbacks. connect, authorize and disconnect each park their
 * coroutine in a continuation field, which the listener resumes on open, on the authorize answer,
 * or on close or failure. Every public method and every callback locks the listener object, so
 * state, continuations, socket and message set all share one monitor. After opening, the room
 * requests history; new and changed messages that arrive before the history answer are queued and
 * replayed once it lands, and only published messages reach the messages flow.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import java.util.TreeSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class OkHttpWsChatRoom(
    private val okHttpClient: OkHttpClient,
    private val wsMessageAdapter: JsonAdapter<WsMessage>
) : ChatRoom {
    
    /**
     * Each update assigns a new list built from messagesSet, holding only published messages.
     */
    private val messagesFlow = MutableStateFlow(emptyList<ChatMessage>())
    override val messages: Flow<List<ChatMessage>> = messagesFlow
    
    /**
     * With ten extra slots and DROP_OLDEST, tryEmit never fails, so a burst beyond the buffer
     * loses the oldest pending likes for slow collectors.
     */
    private val likesFlow = MutableSharedFlow<Like>(
        extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val likes: Flow<Like> = likesFlow
    
    /**
     * Only the latest pending failure is kept for a slow collector.
     */
    private val connectionErrorFlow = MutableSharedFlow<Throwable>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val connectionErrors: Flow<Throwable> = connectionErrorFlow
    
    private val stateFlow = MutableStateFlow(State.DISCONNECTED)
    override val state: StateFlow<State> = stateFlow
    
    /**
     * Every assignment is mirrored into stateFlow, and all writes happen inside blocks
     * synchronized on wsListener.
     */
    private var currentState: State = stateFlow.value
        set(value) {
            field = value
            stateFlow.value = value
    }
    
    /**
     * Set by each connect call before its state check; onOpen reads historySize from it to size
     * the history request.
     */
    private var connectOptions: ConnectOptions? = null
    
    /**
     * Each continuation is held only while its request is pending and is nulled right after
     * resuming, so it is resumed at most once.
     */
    private var connectContinuation: Continuation<Unit>? = null
    private var authorizationContinuation: Continuation<Unit>? = null
    private var disconnectContinuation: Continuation<Unit>? = null
    
    /**
     * Set by connect and cleared by onClosed or onFailure; sends made while it is null do nothing.
     */
    private var webSocket: WebSocket? = null
    
    /**
     * Until this is true, new and changed messages are queued so that they apply on top of the
     * history rather than before it.
     */
    private var historyWasLoaded = false
    
    /**
     * The TreeSet ignores an add that compares equal to an existing element, so
     * ChatMessage.Comparator also decides what counts as a duplicate.
     */
    private val messagesSet = TreeSet<ChatMessage>(ChatMessage.Comparator)
    private val unprocessedMessages = mutableListOf<WsMessage>()
    
    /**
     * One Like instance is reused for every emission, and the add-like JSON is serialized only
     * once.
     */
    private val like = Like()
    private val addLikeJson = WsMessage.AddLikeMessage().toJson()
    
    override fun sendMessage(message: String) {
        // Sending needs AUTHORIZED; every other state throws IllegalStateException through error,
        // naming the missing step.
        synchronized(wsListener) {
            when (currentState) {
                State.AUTHORIZED -> webSocket?.send(WsMessage.AddMessageMessage(message).toJson())
                State.AUTHORIZING -> error("Call this method after success authorization")
                State.CONNECTED -> error("Call authorize first")
                else -> error("Call connect and authorize first")
            }
        }
    }
    
    override fun sendLike() {
        synchronized(wsListener) {
            when (currentState) {
                // A like needs only an open connection, so CONNECTED through AUTHORIZED send;
                // CONNECTING, DISCONNECTING and DISCONNECTED throw.
                State.AUTHORIZED, State.AUTHORIZING,
                State.CONNECTED -> webSocket?.send(addLikeJson)
                else -> error("Call connect first")
            }
        }
    }
    
    override suspend fun connect(connectOptions: ConnectOptions) {
        // Stays suspended until onOpen resumes it, or onClosed or onFailure fails it; any state
        // but DISCONNECTED fails at once.
        suspendCoroutine<Unit> { cont ->
            synchronized(wsListener) {
                this.connectOptions = connectOptions
                
                if (currentState != State.DISCONNECTED) {
                    cont.resumeWithException(IllegalStateException("Call disconnect first"))
                } else {
                    val request = Request.Builder()
                        .url(connectOptions.url)
                        .build()
                    // The lock is held here, so a listener callback cannot run before the
                    // continuation, state and socket are all in place.
                    connectContinuation = cont
                    currentState = State.CONNECTING
                    // A reconnect starts from an empty model and waits for a new history answer
                    // before applying live updates.
                    historyWasLoaded = false
                    messagesSet.clear()
                    unprocessedMessages.clear()
                    webSocket = okHttpClient.newWebSocket(request, wsListener)
                }
            }
        }
    }
    
    override suspend fun authorize(authorizationData: AuthorizationData) {
        // Valid only from CONNECTED; it resumes through onAuthorizeAnswerMessage, or fails if the
        // connection closes or fails first.
        suspendCoroutine<Unit> { cont ->
            synchronized(wsListener) {
                if (currentState != State.CONNECTED) {
                    cont.resumeWithException(
                        when (currentState) {
                              State.AUTHORIZED -> IllegalStateException("Already authorized")
                              State.AUTHORIZING -> IllegalStateException("Authorization in progress")
                              else -> IllegalStateException("Call connect first")
                        }
                    )
                } else {
                    currentState = State.AUTHORIZING
                    authorizationContinuation = cont
                    WsMessage.AuthorizeMessage(
                        type = WsMessage.AuthorizeMessage.TYPE_LOCAL,
                        userID = authorizationData.userID,
                        name = authorizationData.name,
                        avatarUrl = authorizationData.avatarUrl
                    )
                    .also {
                        webSocket?.send(it.toJson())
                    }
                }
            }
        }
    }
    
    override suspend fun disconnect() {
        // Resumes when onClosed or onFailure runs, or at once when there is no socket or close
        // cannot be enqueued; a second call while one is pending fails.
        suspendCoroutine<Unit> { cont ->
            synchronized(wsListener) {
                if (disconnectContinuation != null) {
                    cont.resumeWithException(IllegalStateException("Disconnection in progress"))
                } else {
                    currentState = State.DISCONNECTING
                    disconnectContinuation = cont
                    // apply returns the socket, so the let below sees null only when no socket
                    // exists; both fallbacks resume directly because no close callback will
                    // follow.
                    webSocket?.apply {
                        // 1000 is the WebSocket normal-closure code.
                        if (!close(1000, null)) {
                            // OkHttp WebSocket docs:
                            // This can fail to enqueue the close, such as if the close code is
                            // invalid (such as too long a reason) or if close() has already been
                            // called (by this endpoint or the peer).
                            currentState = State.DISCONNECTED
                            disconnectContinuation = null
                            cont.resume(Unit)
                        }
                    }.let {
                        if (it == null) {
                            currentState = State.DISCONNECTED
                            disconnectContinuation = null
                            cont.resume(Unit)
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Callbacks run on OkHttp's threads; synchronized(this) locks this listener object, the same
     * monitor that the public methods take through wsListener.
     */
    private val wsListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this) {
                currentState = State.CONNECTED
                connectContinuation?.resume(Unit)
                connectContinuation = null
                this@OkHttpWsChatRoom.webSocket?.apply {
                    // Request the chat history as soon as the connection is open
                    send(WsMessage.GetHistoryMessage(connectOptions!!.historySize).toJson())
                }
            }
        }
    
        // Answering the peer's close lets OkHttp finish the close handshake and then call
        // onClosed.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(this) {
                currentState = State.DISCONNECTING
                webSocket.close(1000, null)
            }
        }
    
        // Pending connect or authorize calls fail with "Connection closed", while a pending
        // disconnect completes normally.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(this) {
                currentState = State.DISCONNECTED
                val exception = IllegalStateException("Connection closed")
                connectContinuation?.resumeWithException(exception)
                connectContinuation = null
                authorizationContinuation?.resumeWithException(exception)
                authorizationContinuation = null
                
                disconnectContinuation?.resume(Unit)
                disconnectContinuation = null
                
                this@OkHttpWsChatRoom.webSocket = null
            }
        }
    
        // Same cleanup as onClosed, but pending calls fail with the actual error, which is also
        // published on connectionErrors.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(this) {
                currentState = State.DISCONNECTED
                connectContinuation?.resumeWithException(t)
                connectContinuation = null
                authorizationContinuation?.resumeWithException(t)
                authorizationContinuation = null
                
                disconnectContinuation?.resume(Unit)
                disconnectContinuation = null
                
                this@OkHttpWsChatRoom.webSocket = null
                connectionErrorFlow.tryEmit(t)
            }
        }
    
        // A parse that throws or returns null is dropped; handlers run under this lock, so they
        // need no locking of their own.
        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(this) {
                // Unparsable messages are ignored
                runCatching {
                    wsMessageAdapter.fromJson(text)
                }
                .getOrNull()
                ?.also {
                    processMessage(it)
                }
            }
        }
    }
    
    private fun processMessage(wsMessage: WsMessage) {
        // Types not listed here fall to else and are dropped.
        when (wsMessage) {
            is WsMessage.AuthorizeAnswerMessage -> onAuthorizeAnswerMessage(
                wsMessage
            )
            is WsMessage.AddMessageAnswerMessage -> onAddMessageAnswerMessage(
                wsMessage
            )
            is WsMessage.GetHistoryAnswerMessage -> onGetHistoryAnswerMessage(
                wsMessage
            )
            is WsMessage.NewMessageMessage -> onNewMessageMessage(
                wsMessage
            )
            is WsMessage.ChangeMessageMessage -> onChangeMessageMessage(
                wsMessage
            )
            is WsMessage.NewLikeMessage -> onNewLikeMessageMessage(
                wsMessage
            )
            is WsMessage.PacketParseErrorMessage -> onPacketParseErrorMessage(
                wsMessage
            )
            else -> Unit
        }
    }
    
    @Suppress(
        "UNUSED_PARAMETER",
        "RedundantModalityModifier",
        "RedundantVisibilityModifier",
        "PublicFunctionSignature",
        "FunctionOnlyReturningConstant"
    )
    private fun onAddMessageAnswerMessage(wsMessage: WsMessage.AddMessageAnswerMessage) {
        // We don't react to this event
        // We don't update model here
        // We'll be notified about changes by handling WsMessage.NewMessageMessage
        return
    }
    
    @Suppress(
        "UNUSED_PARAMETER",
        "RedundantModalityModifier",
        "RedundantVisibilityModifier",
        "PublicFunctionSignature",
        "FunctionOnlyReturningConstant"
    )
    private fun onPacketParseErrorMessage(wsMessage: WsMessage.PacketParseErrorMessage) {
        // We've got corrupted message. Nothing to do
        return
    }
    
    /**
     * History is merged before the flag is set and queued updates are replayed, so a queued change
     * for a message in the history finds that message.
     */
    private fun onGetHistoryAnswerMessage(message: WsMessage.GetHistoryAnswerMessage) {
        messagesSet.addAll(message.messages)
        messagesFlow.value = messagesSet.toExternalPresentation()
        historyWasLoaded = true
        processUnprocessedMessages()
    }
    
    /**
     * Replay runs with historyWasLoaded already true, so each entry is applied instead of being
     * queued again; the list is cleared only after iteration.
     */
    private fun processUnprocessedMessages() {
        unprocessedMessages.forEach(::processMessage)
        unprocessedMessages.clear()
    }
    
    private fun addUnprocessedMessage(message: WsMessage) {
        unprocessedMessages += message
    }
    
    private fun isHistoryLoaded(): Boolean {
        return historyWasLoaded
    }
    
    /**
     * The message content is unused; each incoming like emits the shared instance.
     */
    private fun onNewLikeMessageMessage(message: WsMessage.NewLikeMessage) {
        likesFlow.tryEmit(like)
    }
    
    private fun onNewMessageMessage(message: WsMessage.NewMessageMessage) {
        if (isHistoryLoaded()) {
            messagesSet.add(message.message)
            messagesFlow.value = messagesSet.toExternalPresentation()
        } else {
            addUnprocessedMessage(message)
        }
    }
    
    /**
     * The lookup is a linear scan by id; an unknown id is ignored, and only a change of the
     * published flag is applied.
     */
    private fun onChangeMessageMessage(message: WsMessage.ChangeMessageMessage) {
        if (isHistoryLoaded()) {
            messagesSet
            .find { it.id == message.messageId }
            ?.apply {
                if (published != message.published) {
                    // Removing before adding the copy keeps the set from refusing the copy as
                    // equal to the old element or holding both.
                    messagesSet -= this
                    messagesSet += copy(published = message.published)
                    // A message going from unpublished to published now appears in the emitted
                    // list, and one going the other way disappears from it.
                    messagesFlow.value = messagesSet.toExternalPresentation()
                }
            }
            
        } else {
            addUnprocessedMessage(message)
        }
    }
    
    /**
     * An answer with no pending authorize call is ignored; on error the state returns to
     * CONNECTED, so authorize can be called again.
     */
    private fun onAuthorizeAnswerMessage(message: WsMessage.AuthorizeAnswerMessage) {
        authorizationContinuation?.also {
            if (message.error == null) {
                currentState = State.AUTHORIZED
                it.resume(Unit)
            } else {
                currentState = State.CONNECTED
                it.resumeWithException(AuthorizationError(message.error))
            }
        }
        authorizationContinuation = null
    }
    
    private fun Set<ChatMessage>.toExternalPresentation(): List<ChatMessage> {
        // The set is iterated in comparator order, so the list keeps that order with unpublished
        // messages left out.
        return asSequence()
               .filter { it.published }
               .toList()
    }
    
    private fun WsMessage.toJson(): String {
        return wsMessageAdapter.toJson(this)
    }
    
    private companion object {
        private const val TAG = "OkHttpChatRoom"
    }
    
}
