/*
 * Helpers for swallowing errors while letting coroutine cancellation propagate, plus a function
 * returning Nothing that always throws AssertionError.
 */
package ru.vellanix.streamshopping.stream.utils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

@Suppress("NOTHING_TO_INLINE")
inline fun ignoreExceptions(block: () -> Unit) {
    // TimeoutCancellationException extends CancellationException, so it must be caught before the
    // general cancellation clause for timeouts to be ignored.
    try {
        block()
    } catch (_: TimeoutCancellationException) {
        // timeouts are ignored, unlike other cancellations
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        // ignored
    }
}

internal inline fun Throwable.rethrowIfCancellationException() {
    if (this is CancellationException) {
        throw this
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun IMPOSSIBRU(): Nothing = throw AssertionError()
