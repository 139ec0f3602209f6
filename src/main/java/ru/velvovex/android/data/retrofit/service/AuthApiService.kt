/*
 * Retrofit endpoints for client sign-in: captcha, sending and confirming SMS codes, logins by
 * phone, VK ID or Yandex ID, token refresh, registration and push token update. Each is a suspend
 * call that returns a raw Response wrapping ApiResponse, so callers check the HTTP status and the
 * body themselves. The login, refresh and registration calls all answer with AuthResponse.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.velvovex.android.data.retrofit.request.auth.ConfirmCodeBody
import ru.velvovex.android.data.retrofit.request.auth.LogInViaPhoneUserBody
import ru.velvovex.android.data.retrofit.request.auth.RefreshTokenBody
import ru.velvovex.android.data.retrofit.request.auth.RegisterUserBody
import ru.velvovex.android.data.retrofit.request.auth.RegistrationClientByCodeBody
import ru.velvovex.android.data.retrofit.request.auth.UpdateUserPushTokenBody
import ru.velvovex.android.data.retrofit.request.auth.VKAuthBody
import ru.velvovex.android.data.retrofit.request.auth.VerifyCodeBody
import ru.velvovex.android.data.retrofit.request.auth.YandexAuthBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.CaptchaResponse
import ru.velvovex.android.data.retrofit.response.auth.AuthResponse
import ru.velvovex.android.data.retrofit.response.phone_confirm.WrapPhoneConfirmClientInfo

interface AuthApiService {

    @GET("v1/client/captcha")
    suspend fun getCaptcha(): Response<ApiResponse<CaptchaResponse>>

    /**
     * Sends the confirmation code by SMS; the captcha fields are needed once the server asked for
     * a captcha.
     */
    @POST("v1/client/phone/code")
    suspend fun getVerifyPhoneCode(@Body body: VerifyCodeBody): Response<ApiResponse<String>>

    /**
     * Answers with wrapped client info rather than an AuthResponse, unlike the login and
     * registration calls.
     */
    @POST("v1/client/phone/confirm")
    suspend fun confirmCode(@Body body: ConfirmCodeBody): Response<ApiResponse<WrapPhoneConfirmClientInfo>>

    @POST("v1/client/login/phone")
    suspend fun logInViaPhoneCode(@Body body: LogInViaPhoneUserBody): Response<ApiResponse<AuthResponse>>

    /**
     * The VK ID and Yandex ID logins differ only in path and body type; both answer with
     * AuthResponse.
     */
    @POST("v1/client/login/vkid")
    suspend fun loginByVkId(@Body body: VKAuthBody): Response<ApiResponse<AuthResponse>>

    @POST("v1/client/login/yandex")
    suspend fun loginByYandexId(@Body body: YandexAuthBody): Response<ApiResponse<AuthResponse>>

    /**
     * The same path TokenAuthenticator posts to directly.
     */
    @POST("v1/client/token/refresh")
    suspend fun refreshToken(@Body body: RefreshTokenBody): Response<ApiResponse<AuthResponse>>

    /**
     * Answers with the same AuthResponse type as the login calls.
     */
    @POST("v1/client/registration")
    suspend fun register(@Body body: RegisterUserBody): Response<ApiResponse<AuthResponse>>

    @POST("v1/client/registration/code")
    suspend fun registrationClientByCode(
        @Body body: RegistrationClientByCodeBody
    ): Response<ApiResponse<AuthResponse>>

    /**
     * Uses PUT and answers with a string payload rather than an AuthResponse.
     */
    @PUT("v1/client/push/token")
    suspend fun updateUserPushToken(@Body body: UpdateUserPushTokenBody): Response<ApiResponse<String>>
}
