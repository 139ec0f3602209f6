package ru.velvovex.android.domain.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/**
 * Gives each presenter its own ExecutorsFactory: executors run on the main thread under one
 * supervisor job, and failures go to the given onError unless an executor names its own.
 */
class UseCaseExecutorsFactoryProvider {

    fun create(onError: (Throwable) -> Unit): ExecutorsFactory = object : ExecutorsFactory {
        // One scope per created factory; SupervisorJob keeps one failed executor run from
        // cancelling the others.
        private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        override fun cancelAll() {
            // cancelChildren leaves the scope's job active, so executors from this factory can run
            // again afterwards.
            scope.coroutineContext.cancelChildren()
        }

        override fun <TParams, TResult> create(
            useCase: UseCase<TParams, TResult>,
            onError: (Throwable) -> Unit,
            onSuccess: suspend (TParams, Deferred<TResult>) -> Unit,
            workContext: CoroutineContext
        ): UseCaseExecutor<TParams, TResult> =
            UseCaseExecutor(workContext, useCase, onError, onSuccess, scope)

        // This overload runs the use case on Dispatchers.IO and reports failures to the onError
        // given to create.
        override fun <TParams, TResult> create(
            useCase: UseCase<TParams, TResult>,
            onSuccess: suspend (TParams, Deferred<TResult>) -> Unit
        ): UseCaseExecutor<TParams, TResult> =
            UseCaseExecutor(Dispatchers.IO, useCase, onError, onSuccess, scope)
    }
}
