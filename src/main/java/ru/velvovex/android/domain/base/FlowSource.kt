/*
 * Exposes a Channel, conflated unless another capacity is given, as a Flow passed through
 * flowBuilder, and keeps the latest value handed to send or offer. Because consumeAsFlow is used,
 * the channel may be collected only once, and ending that collection cancels the channel.
 */
package ru.velvovex.android.domain.base

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow

class FlowSource<T>(
    channelType: Int = Channel.CONFLATED,
    private val flowBuilder: (Flow<T>) -> Flow<T> = { it }
) : Flow<T> {
    constructor(flowBuilder: (Flow<T>) -> Flow<T> = { it }) : this(Channel.CONFLATED, flowBuilder)

    private fun asFlow(): Flow<T> = flowBuilder.invoke(
        channel.consumeAsFlow()
    )

    private val channel = Channel<T>(channelType)

    var lastValue: T? = null
        private set

    fun close() {
        // Skips cancel once either side is already closed.
        if (!channel.isClosedForSend && !channel.isClosedForReceive) {
            channel.cancel()
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        asFlow().collect(collector)
    }

    suspend fun send(value: T) {
        lastValue = value
        channel.send(value)
    }

    fun offer(value: T) {
        lastValue = value
        channel.trySend(value)
    }
}
