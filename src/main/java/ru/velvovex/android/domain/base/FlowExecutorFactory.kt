/*
 * All executors come from makeFlowExecutor. asFlowExecutor wraps each use case call in a one-value
 * flow, so a throwing use case becomes a failure Result instead of ending the executor's flow.
 */
package ru.velvovex.android.domain.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Builds FlowExecutors and the operators their Result flows are configured with.
 */
interface FlowExecutorFactory {

    fun <TParams, TResult> makeFlowExecutor(
        flowBuilder: (Flow<Result<TResult>>) -> Flow<Result<TResult>> = { it },
        block: (TParams) -> Flow<TResult>
    ): FlowExecutor<TParams, TResult> = FlowExecutor(block, flowBuilder)

    fun <TParams, TResult> asFlowExecutor(
        useCase: UseCase<TParams, TResult>,
        flowBuilder: (Flow<Result<TResult>>) -> Flow<Result<TResult>> = { it }
    ): FlowExecutor<TParams, TResult> =
        makeFlowExecutor(flowBuilder) { params -> flow { emit(useCase.execute(params)) } }

    /**
     * Queues a run for an executor whose params are Unit.
     */
    fun queueExecution(executor: FlowExecutor<Unit, *>) = executor.queueExecution(Unit)

    /**
     * Calls action only for successes; every result, failures included, still passes downstream.
     */
    fun <T> Flow<Result<T>>.onSuccess(action: suspend (T) -> Unit): Flow<Result<T>> =
        onEach { result -> if (result.isSuccess) action(result.getOrThrow()) }

    /**
     * Calls action with each failure's exception; every result still passes downstream.
     */
    fun <T> Flow<Result<T>>.onFailure(action: suspend (Throwable) -> Unit): Flow<Result<T>> =
        onEach { result -> result.exceptionOrNull()?.let { action(it) } }

    /** Values of the successes; a failure is thrown to the collector. */
    fun <T> Flow<Result<T>>.unwrap(): Flow<T> = map { it.getOrThrow() }
}
