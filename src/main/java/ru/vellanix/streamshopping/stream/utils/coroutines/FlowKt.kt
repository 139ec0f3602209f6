/*
 * Extensions on Flow: a throttle that keeps the first value in each period on the monotonic
 * elapsed-realtime clock, a suspending wait for the first non-null value, and two helpers that
 * start collecting in a given scope and return the Job for cancellation.
 */
package ru.vellanix.streamshopping.stream.utils.coroutines

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.throttleFirst(periodMs: Long): Flow<T> {
    // A zero period returns the source unchanged; a negative one fails the require below.
    if (periodMs == 0L) {
        return this
    }
    require(periodMs > 0) { "periodMs must be positive" }
    // Long.MIN_VALUE marks that nothing has been emitted yet
    val atomicTime = AtomicLong(Long.MIN_VALUE)
    return flow {
        collect { value ->
            val lastTime = atomicTime.get()
            val curTime = SystemClock.elapsedRealtime()
            // With periodMs 500, values at 0 and 500 pass, while one at 300 is dropped.
            if (lastTime == Long.MIN_VALUE || curTime - lastTime >= periodMs) {
                atomicTime.set(curTime)
                emit(value)
            }
        }
    }
}


suspend inline fun <T : Any> Flow<T?>.firstNotNull(): T {
    // The non-null check makes the cast hold; if the flow ends with no non-null value, first
    // throws.
    return first { it != null }!!
}

inline fun <T> Flow<T>.collectWith(scope: CoroutineScope, crossinline action: suspend (T) -> Unit): Job {
    return scope.launch {
        this@collectWith.collect {
            action(it)
        }
    }
}

inline fun <T> Flow<T>.collectLatestWith(scope: CoroutineScope, crossinline action: suspend (T) -> Unit): Job {
    return scope.launch {
        // A newer value cancels an action still running for the previous one.
        this@collectLatestWith.collectLatest {
            action(it)
        }
    }
}
