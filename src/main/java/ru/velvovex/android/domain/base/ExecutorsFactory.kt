/*
 * Declares how a UseCase is wrapped into a UseCaseExecutor with callbacks: onSuccess receives the
 * params and a Deferred result, and the fuller create defaults its work context to Dispatchers.IO.
 */
package ru.velvovex.android.domain.base

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

interface ExecutorsFactory {
    fun cancelAll()
    fun <TParams,TResult> create(
        useCase: UseCase<TParams,TResult>,
        onError: (Throwable) -> Unit,
        onSuccess: suspend (TParams, Deferred<TResult>) -> Unit,
        workContext: CoroutineContext = Dispatchers.IO
    ): UseCaseExecutor<TParams, TResult>
    fun <TParams,TResult> create(
        useCase: UseCase<TParams,TResult>,
        onSuccess: suspend (TParams, Deferred<TResult>) -> Unit,
    ): UseCaseExecutor<TParams, TResult>
}
