/*
 * Declares the Retrofit calls for an installment-plan flow. One call sends an SMS for a phone
 * number and returns a session response. Another checks the received code and must also be given a
 * requestId and the phone number. A third posts a limit body and returns a wrapper whose payload
 * is typed as Unit. All three return a Response, so callers must check it for success themselves.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.request.installment_place.FinmollLimitBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.installment_place.SessionIdInstallmentPlanResponse
import ru.velvovex.android.data.retrofit.response.installment_place.UserInfoInstallmentPlanResponse

interface InstallmentPlanService {

    @GET("v1/finmoll/checkSmsCode")
    suspend fun getCheckSmsCode(
        @Query("smsCode") smsCode: String,
        @Query("requestId") requestId: String,
        @Query("phoneNumber") phoneNumber: String
    ): Response<ApiResponse<UserInfoInstallmentPlanResponse>>

    /**
     * The phone number becomes a percent-encoded path segment instead of a query parameter, so
     * characters that are unsafe in a path are escaped.
     */
    @GET("v1/finmoll/sms/{phoneNumber}")
    suspend fun getSessionIdInstallmentPlan(
        @Path("phoneNumber") phoneNumber: String
    ): Response<ApiResponse<SessionIdInstallmentPlanResponse>>

    @POST("v1/finmoll/limit")
    suspend fun getFinmollLimit(
        @Body body: FinmollLimitBody
    ): Response<ApiResponse<Unit>>
}
