/*
 * Suspends the coroutine until an enqueued OkHttp call finishes, then returns its response or
 * throws its IOException.
 */
package ru.vellanix.streamshopping.stream.network

import java.io.IOException

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.closeQuietly

internal suspend fun Call.enqueueAndAwait(): Response = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            // If the coroutine is cancelled just as the response arrives, the response is closed
            // rather than leaked.
            continuation.resume(response) { response.closeQuietly() }
        }

        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }
    })
}
