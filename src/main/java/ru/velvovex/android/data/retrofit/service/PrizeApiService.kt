/*
 * Declares the Retrofit calls for promotions and prizes. The calls fetch the main promotion, a
 * paged gift catalog, a prize barcode, a history of point revenues, a wheel spin, details of the
 * main gift, participation and participant numbers, and a promo code. Several calls are keyed by
 * accountId and locationId, which the caller must supply. The barcode is fetched with GET and
 * rejected with a DELETE on the same path. Each call returns a Response wrapping ApiResponse, so a
 * caller has to check for success before using the body.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.request.prizes.ConfirmPromotionParticipationRequest
import ru.velvovex.android.data.retrofit.request.prizes.GetPromotionPointsHistoryRequest
import ru.velvovex.android.data.retrofit.request.prizes.RejectPrizeCodeRequest
import ru.velvovex.android.data.retrofit.request.prizes.WheelOfFortuneRequest
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.prizes.PointRevenuesResponse
import ru.velvovex.android.data.retrofit.response.prizes.PrizesCatalogResponse
import ru.velvovex.android.data.retrofit.response.prizes.PromotionParticipationNumbersResponse
import ru.velvovex.android.data.retrofit.response.prizes.WheelOfFortuneResponse
import ru.velvovex.android.domain.model.prizes.PromoCodeType
import ru.velvovex.android.domain.network.prizes.MainPrizeInfoModel
import ru.velvovex.android.domain.network.prizes.PrizeQrCodeModel
import ru.velvovex.android.domain.network.prizes.PromotionModel

interface PrizeApiService {

    @GET("v1/promotion/main")
    suspend fun getPromotion(@Query("locationId") locationId: String): Response<ApiResponse<PromotionModel>>

    /**
     * Besides page and size, the catalog needs both a locationId and a promotionId, most likely
     * the id taken from the main promotion response.
     */
    @GET("v1/promotion/gifts")
    suspend fun getPrizesCatalog(
        @Query("locationId") locationId: String,
        @Query("promotionId") promotionId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ApiResponse<PrizesCatalogResponse>>

    /**
     * The Kotlin parameter names articul, accountId and locationId match the query names exactly.
     * All three are required and sent as given.
     */
    @GET("v1/promotion/barcode")
    suspend fun getPrizeCode(
        @Query("articul") articul: String,
        @Query("accountId") accountId: String,
        @Query("locationId") locationId: String
    ): Response<ApiResponse<PrizeQrCodeModel>>

    /**
     * This read uses POST with a body, so its filters travel in the request body rather than in
     * the query string.
     */
    @POST("v1/promotion/coupons/history")
    suspend fun getRevenuesHistory(@Body request: GetPromotionPointsHistoryRequest): Response<ApiResponse<PointRevenuesResponse>>

    @HTTP(method = "DELETE", path = "v1/promotion/barcode", hasBody = true)
    suspend fun rejectPrizeCode(@Body request: RejectPrizeCodeRequest): Response<ApiResponse<String>>

    @POST("v3/promotions/fortune-wheel/spin")
    suspend fun getFortuneWheelSpinData(@Body body: WheelOfFortuneRequest): Response<ApiResponse<WheelOfFortuneResponse>>

    /**
     * The accountId is nullable. When it is null, Retrofit omits the parameter and the request
     * carries no query string.
     */
    @GET("v1/promotion/main-gift")
    suspend fun getMainPrizeInfo(@Query("accountId") accountId: String?): Response<ApiResponse<MainPrizeInfoModel>>

    @POST("v1/promotion/main-gift/participation")
    suspend fun confirmParticipation(@Body request: ConfirmPromotionParticipationRequest): Response<ApiResponse<String>>

    /**
     * Participant numbers come back paged. The page numbering base is set by the server and passed
     * through unchanged.
     */
    @GET("v1/promotion/main-gift/participant/numbers")
    suspend fun getParticipantNumbers(
        @Query("accountId") accountId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ApiResponse<PromotionParticipationNumbersResponse>>

    /**
     * idPromoCode is sent as code. The PromoCodeType enum goes through Retrofit's string
     * converter, which is toString() by default, so the enum's name is sent.
     */
    @GET("v1/promotion/promo")
    suspend fun getQrCodeForChainPromotion(
        @Query("code") idPromoCode: String,
        @Query("type") codeType: PromoCodeType
    ): Response<ApiResponse<String>>
}
