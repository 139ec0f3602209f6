/*
 * OkHttp authenticator for rejected requests: it refreshes the token pair with a direct POST to
 * the refresh endpoint, stores it in TokensRepo and retries the failed request with the new token.
 * A rejection of the refresh call itself, or any failure while refreshing, logs the user out.
 */
package ru.velvovex.android.data.retrofit

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route

import ru.velvovex.android.data.retrofit.request.auth.RefreshTokenBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.auth.AuthResponse
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.auth.LogOutUseCase

import timber.log.Timber

class TokenAuthenticator(
    private val baseUrl: String,
    private val getClient: () -> OkHttpClient,
    private val gson: Gson,
    private val tokensRepo: TokensRepo,
    private val logOutUseCase: LogOutUseCase
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val url = response.request.url
        // A rejection of the refresh endpoint itself is not retried: the user is logged out and
        // null ends OkHttp's retries for this request.
        if (url.pathSegments.last() == "refresh") {
            logOutUser()
            return null
        }
        val token = updateToken()
        val request = response.request.newBuilder()
        // Without a new token the request is retried once with no authorization header; one that
        // already went without it is not retried.
        if (token?.isNotEmpty() == true) {
            request.header(AuthInterceptor.AUTH_HEADER_NAME, token)
        } else if (response.request.header(AuthInterceptor.AUTH_HEADER_NAME) != null) {
            request.removeHeader(AuthInterceptor.AUTH_HEADER_NAME)
        } else {
            return null
        }
        return request.build()
    }

    private fun updateToken(): String? {
        return try {
            // Throwing here sends a missing refresh token through the catch below, so it is
            // recorded and logged out like any other failure.
            if (tokensRepo.refreshToken.isNullOrEmpty())
                throw Exception("Refresh token is null or empty")
            val body = gson.toJson(
                RefreshTokenBody(
                    tokensRepo.refreshToken
                        ?: return null
                )
            )
            getClient().newCall(
                Request.Builder()
                    .post(RequestBody.create("application/json".toMediaTypeOrNull(), body))
                    .url("${baseUrl}v1/client/token/refresh")
                    .build()
            ).execute()
                .body!!
                .string()
                .let { stringBody ->
                    val type = object : TypeToken<ApiResponse<AuthResponse>>() {}.type
                    // Only the data field of the response envelope is used; a null body or
                    // unparseable JSON throws into the catch.
                    gson.fromJson<ApiResponse<AuthResponse>>(stringBody, type).data
                }.also { data ->
                    tokensRepo.saveToken(data.token, data.refreshToken)
                }.token
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            Timber.e(t)
            logOutUser()
            return null
        }
    }

    private fun logOutUser() {
        // runBlocking holds the OkHttp thread until logout finishes.
        runBlocking { logOutUseCase.execute() }
    }
}
