package ru.vellanix.streamshopping.stream.network

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object NetworkClientFactory {

    private const val PING_INTERVAL_S      = 10L
    private const val DEFAULT_READ_TIMEOUT_S       = 25
    private const val DEFAULT_CONNECTION_TIMEOUT_S = 25

    fun create(
        context: Context,
        networkInterceptors: List<Interceptor> = emptyList(),
        interceptors: List<Interceptor> = emptyList()
    ) = OkHttpClient.Builder()
        .apply {
            readTimeout(DEFAULT_READ_TIMEOUT_S.toLong(), TimeUnit.SECONDS)
            connectTimeout(DEFAULT_CONNECTION_TIMEOUT_S.toLong(), TimeUnit.SECONDS)
            // This sends HTTP/2 and WebSocket pings every 10 s, so a dead idle long-lived
            // connection is detected.
            pingInterval(PING_INTERVAL_S, TimeUnit.SECONDS)

            // Each list is added in its order: interceptors as application interceptors,
            // networkInterceptors as network ones, which see every redirect and retry.
            interceptors.forEach { addInterceptor(it) }
            networkInterceptors.forEach { addNetworkInterceptor(it) }
        }
        .build()
}
