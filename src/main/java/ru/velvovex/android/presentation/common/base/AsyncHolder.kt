/*
 * Shares one asynchronous load's result with any number of waiting readers. A mutex guards
 * swapping the CompletableDeferred: put and flow replace it only once completed, run their source,
 * and complete it with the value or thrown error. Readers fetch the current deferred under the
 * lock and suspend until it completes.
 */
package ru.velvovex.android.presentation.common.base

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class AsyncHolder<T> {
    private val mutex = Mutex()

    /**
     * Starts active, so readers suspend until the first put or flow settles it.
     */
    private var deferred = CompletableDeferred<Result<T>>()

    suspend fun await() {
        mutex.withLock { deferred }.await().getOrThrow()
    }

    suspend fun get() = mutex.withLock { deferred }.await().getOrThrow()

    suspend fun getOnSuccess() = mutex.withLock { deferred }.await().getOrNull()
    /**
     * Waits on an active load, using backup if it failed; otherwise calls backup directly.
     */
    suspend fun getPendingOrElse(backup: suspend () -> T) = mutex
        .withLock { deferred }
        .let { if (isBeingUpdated()) it.await().getOrElse { backup() } else backup() }

    suspend fun isBeingUpdated() = mutex.withLock { deferred.isActive }

    fun flow(source: suspend FlowCollector<T>.() -> Unit) = kotlinx.coroutines.flow.flow {
        mutex.withLock {
            if (deferred.isCompleted) {
                deferred = CompletableDeferred()
            }
        }

        source(this)
    }.let { flow ->
        object : Flow<T> {
            override suspend fun collect(collector: FlowCollector<T>) {
                flow.collect {
                    // Only the first emitted value settles the deferred; later complete calls
                    // change nothing.
                    deferred.complete(Result.success(it))
                    collector.emit(it)
                }
            }
        }
    }.catch { e ->
        deferred.complete(Result.failure(e))
    }

    suspend fun put(source: suspend () -> T): T {
        mutex.withLock {
            if (deferred.isCompleted) {
                deferred = CompletableDeferred()
            }
        }

        return try {
            val result = source()
            deferred.complete(Result.success(result))
            result
        } catch (e: Throwable) {
            deferred.complete(Result.failure(e))
            throw e
        }
    }
}
