/*
 * OkHttp interceptor that stamps every request with a user agent, a fixed source header and, when
 * one is available, an authorization header from TokensRepo. A stored token wins; otherwise the
 * temporary token is sent only while its lifetime end has not passed, and the header is removed
 * once it has.
 */
package ru.velvovex.android.data.retrofit

import okhttp3.Interceptor
import okhttp3.Response

import ru.velvovex.android.data.storage.pref.repos.TokensRepo

/**
 * Header for all api request
 */
class AuthInterceptor(private val tokensRepo: TokensRepo) : Interceptor {

    private val userAgent =
        // will give a string like "kari/1.46.0 Dalvik/2.1.0 (Linux; U; Android 8.1.0; ...)"
        "kari/1.46.0 ${System.getProperty("http.agent")}"

    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any value of the same name already on the request, so these values
        // always win.
        val requestBuilder = chain.request().newBuilder()
                .header(USER_AGENT_HEADER_NAME, userAgent)
                .header(SOURCE_HEADER_NAME, SOURCE_HEADER_VALUE)

        val token = tokensRepo.token
        if (!token.isNullOrEmpty()) {
            requestBuilder.header(AUTH_HEADER_NAME, token)
        } else {
            // Seconds since the epoch, so tokenLifeTimeEnd must be in seconds too; equality still
            // counts as valid, e.g. both at 1000 sends the temporary token.
            val currentLifeTime = System.currentTimeMillis() / 1000
            val tokenLifeTime = tokensRepo.tokenLifeTimeEnd
            // A null temporary token becomes an empty header value while the lifetime holds.
            val tempToken = tokensRepo.tempToken ?: ""
            if (currentLifeTime <= tokenLifeTime)
                requestBuilder.header(AUTH_HEADER_NAME, tempToken)
            else
                requestBuilder.removeHeader(AUTH_HEADER_NAME)
        }
        return chain.proceed(requestBuilder.build())
    }
    companion object {
        const val AUTH_HEADER_NAME = "authorization"
        const val SOURCE_HEADER_NAME = "Source"
        const val SOURCE_HEADER_VALUE = "kari-mobile"
        const val USER_AGENT_HEADER_NAME = "User-Agent"
    }
}
