/*
 * Wraps StreamPresenter's suspending toChatState as a bound function value of five arguments, the
 * last being the continuation, so it can be passed where a Function5 is expected. The untyped
 * invoke casts its arguments, and the typed invoke forwards them with the receiver to the static
 * chatState$toChatState entry, whose result is either a ChatState or a suspension marker.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.AdaptedFunctionReference

import ru.vellanix.chat.State
import ru.vellanix.streamshopping.stream.config.chat.ChatUserData
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

// toChatState(ZLru/vellanix/streamshopping/stream/core/mvp/model/DataNotification;Lru/vellanix/chat/State;
//             Ljava/lang/Boolean;)Lru/vellanix/streamshopping/stream/screens/stream/ChatState;

internal class ToChatStateFunction(receiver: Any) :
    AdaptedFunctionReference(5, receiver, StreamPresenter::class.java, "toChatState",
            "toChatState(ZLru/vellanix/streamshopping/stream/core/mvp/model/DataNotification;" +
                    "Lru/vellanix/chat/State;Ljava/lang/Boolean;)Lru/vellanix/streamshopping" +
                    "/stream/screens/stream/ChatState;", 4), Function5<Any?, Any?, Any?, Any?, Any?, Any?>, SuspendFunction {

    /**
     * Arguments of the wrong type throw ClassCastException here; only the fourth may be null.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
            invoke(p1 as Boolean, p2 as DataNotification<ChatUserData>, p3 as State, p4 as Boolean?,
            p5 as Continuation<ChatState>)

    fun invoke(p1: Boolean, p2: DataNotification<ChatUserData>, p3: State, p4: Boolean?,
            p5: Continuation<ChatState>): Any? =
            StreamPresenter.`chatState$toChatState`(receiver as StreamPresenter, p1, p2, p3, p4, p5)
}
