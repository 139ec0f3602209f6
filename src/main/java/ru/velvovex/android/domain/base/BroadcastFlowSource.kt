/*
 * Broadcasts values through a MutableSharedFlow, and runs flowBuilder over the shared flow on
 * every collect so each collector gets its own pipeline. send records lastValue and then suspends
 * in emit. offer launches emit in a fresh MainScope coroutine and records lastValue only after
 * emit returns.
 */
package ru.velvovex.android.domain.base

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

// channelType is accepted for parity with FlowSource but not used by the shared flow
class BroadcastFlowSource<T>(
    channelType: Int = 1,
    private val flowBuilder: (Flow<T>) -> Flow<T> = { it },
) : Flow<T> {
    constructor(flowBuilder: (Flow<T>) -> Flow<T> = { it }) : this(Channel.CONFLATED, flowBuilder)

    // With no replay, values emitted while nobody collects are dropped; the one extra slot lets a
    // single emit finish before slow collectors catch up.
    private val broadcastChannel = MutableSharedFlow<T>(extraBufferCapacity = 1)

    private fun asFlow(): Flow<T> = flowBuilder.invoke(
        broadcastChannel.asSharedFlow()
    )

    override suspend fun collect(collector: FlowCollector<T>) {
        asFlow().collect(collector)
    }

    var lastValue: T? = null
        private set

    fun cancel() {
    }

    suspend fun send(value: T) {
        lastValue = value
        broadcastChannel.emit(value)
    }

    fun offer(value: T) {
        MainScope().launch {
            broadcastChannel.emit(value)
            lastValue = value
        }
    }
}
