/*
 * A function object of arity one bound to a StreamModel receiver. Invoking it casts the receiver
 * to StreamModel and passes the WebcasterData to that model's toStream mapping.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToStreamFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, StreamModel::class.java,
    "toStream", "toStream(Lru/vellanix/streamshopping/stream/screens/stream/WebcasterData;)Lru/vellanix/streamshopping/stream/screens/stream/Stream;", 0), Function1<WebcasterData, Stream> {
    override fun invoke(webcasterData: WebcasterData): Stream = (receiver as StreamModel).toStream(webcasterData)
}
