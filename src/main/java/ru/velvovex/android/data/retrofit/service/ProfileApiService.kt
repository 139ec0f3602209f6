/*
 * Declares the Retrofit calls for the client profile: reading and updating profile data, deleting
 * the account, the loyalty club data and its receipts agreement, coupons, subscriptions and card
 * operations. Reads are mostly filtered by a country code, and most calls return domain models
 * directly inside the ApiResponse wrapper. The subscriptions call reads with GET and writes with
 * PUT on one path, using different model types.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.request.UpdateAgreementBody
import ru.velvovex.android.data.retrofit.request.profile.UpdateProfileRequestBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.model.profile.ProfileSW
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.domain.model.profile.SubscriptionsInfoUpdate
import ru.velvovex.android.domain.model.profile.bonuses.BonusHistory
import ru.velvovex.android.domain.model.profile.coupons.Coupons

interface ProfileApiService {

    @GET("v1/client/profile")
    suspend fun getProfile(@Query("country") country: String): Response<ApiResponse<ProfileSW>>

    @PUT("v1/client/info")
    suspend fun updateProfileInfo(@Body body: UpdateProfileRequestBody): Response<ApiResponse<ProfileInfo>>

    /**
     * DELETE sends no body and no parameters. The server identifies which client to delete from
     * the request alone, as nothing else is passed.
     */
    @DELETE("v1/client")
    suspend fun deleteProfile(): Response<ApiResponse<String>>

    /**
     * withMarkedBonuses is always sent as true or false, because the Boolean is not nullable.
     */
    @GET("v1/client/kariClub")
    suspend fun getClientKariClub(
        @Query("country") country: String,
        @Query("withMarkedBonuses") withMarkedBonuses: Boolean
    ): Response<ApiResponse<KariClub>>

    /**
     * Accepting the electronic-receipts agreement returns the updated club data, with the same
     * type as getClientKariClub.
     */
    @PUT("v1/client/loyalty/accept/electronic/receipts")
    suspend fun responseAgreement(@Body body: UpdateAgreementBody): Response<ApiResponse<KariClub>>

    /**
     * The Kotlin parameter countryCode is sent under the query name country.
     */
    @GET("v2/client/coupons")
    suspend fun getActiveUserCoupons(
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Query("country") countryCode: String
    ): Response<ApiResponse<Coupons>>

    @GET("v2/client/subscriptions")
    suspend fun getSubscriptionInfo(): Response<ApiResponse<SubscriptionsInfo>>

    @PUT("v2/client/subscriptions")
    suspend fun putSubscriptionsInfo(@Body body: SubscriptionsInfoUpdate): Response<ApiResponse<String>>

    /**
     * Each filter defaults to null and is then omitted. For example, passing only country and
     * operationType gives ?country=...&operationType=..., so the server receives only the filters
     * that were set.
     */
    @GET("v2/client/loyalty-card-operations")
    suspend fun getCardOperations(
        @Query("country") country: String,
        @Query("operationDateFrom") operationDateFrom: String? = null,
        @Query("operationDateTo") operationDateTo: String? = null,
        @Query("totalBonusChangeFrom") totalBonusChangeFrom: String? = null,
        @Query("totalBonusChangeTo") totalBonusChangeTo: String? = null,
        @Query("operationType") operationType: String? = null
    ): Response<ApiResponse<List<BonusHistory>>>
}
