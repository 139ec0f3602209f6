package ru.velvovex.android.domain.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Runs block for every queued params and emits each outcome as a Result, so one failure does not
 * end the flow. Queued params wait (the latest one only) until executionFlow is collected; a
 * collector that stops (e.g. to retry) can collect again and gets the next queued params.
 */
class FlowExecutor<TParams, TResult>(
    private val block: (TParams) -> Flow<TResult>,
    private val flowBuilder: (Flow<Result<TResult>>) -> Flow<Result<TResult>> = { it }
) {
    // A var so closeOnResult can replace it; a flow built before that call keeps reading the old,
    // closed channel.
    private var queue = Channel<TParams>(Channel.CONFLATED)

    fun queueExecution(params: TParams) {
        // A conflated channel accepts every send, so this never suspends the caller.
        queue.trySend(params)
    }

    // flatMapConcat runs one params at a time; flowOn moves only block to IO, and catch turns its
    // errors into failures.
    @OptIn(ExperimentalCoroutinesApi::class)
    fun executionFlow(): Flow<Result<TResult>> = flowBuilder(
        queue.receiveAsFlow().flatMapConcat { params ->
            block(params)
                .map { Result.success(it) }
                .catch { emit(Result.failure(it)) }
                .flowOn(Dispatchers.IO)
        }
    )

    /**
     * The current flow completes after the execution in progress (if any) has emitted its result;
     * later queueExecution and executionFlow calls start over.
     */
    fun closeOnResult() {
        // After close the collector still receives what is pending and then completes.
        queue.close()
        queue = Channel(Channel.CONFLATED)
    }
}
