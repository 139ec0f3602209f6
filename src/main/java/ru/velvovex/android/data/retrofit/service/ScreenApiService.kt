/*
 * Declares the Retrofit endpoints for screen content: store lists, the main screen feed,
 * pickup-point map data, and highlight stories with their viewed status. The main screen returns
 * untyped JsonObject items, so the caller decides how each element is parsed.
 */
package ru.velvovex.android.data.retrofit.service

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.velvovex.android.data.retrofit.request.highlights.ChangeViewedHighlightStatusBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.PVZMapPointsBody
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.domain.network.kari_store.KariStoreModel

interface ScreenApiService {
    /**
     * A null iStoreIds omits IStoreId; otherwise each id becomes a repeated IStoreId parameter
     * sent alongside locationId.
     */
    @GET("v1/client/stores")
    suspend fun getStoreList(
        @Query("locationId") locationId: String,
        @Query("IStoreId") iStoreIds: List<String>? = null
    ): Response<ApiResponse<List<KariStoreModel>>>

    /**
     * Hits the same endpoint as getStoreList but without locationId, so only the IStoreId filter
     * is sent.
     */
    @GET("v1/client/stores")
    suspend fun getStoreIdsList(
        @Query("IStoreId") iStoreIds: List<String>? = null,
    ): Response<ApiResponse<List<KariStoreModel>>>

    /**
     * Every parameter except stream is required, and stream is sent as android unless the caller
     * overrides it.
     */
    @GET("v3/screen/main")
    suspend fun getMainScreen(
        @Query("locationId") locationId: String,
        @Query("did") did: String,
        @Query("shop_id") shopId: String,
        @Query("seance") seance: String,
        @Query("segment") segment: String,
        @Query("country") country: String,
        @Query("stream")
        platform: String = "android", 
    ): Response<ApiResponse<List<JsonObject>>>
    @POST("v2/goods/points")
    suspend fun getPVZPointsForGoods(
        @Body body: PVZMapPointsBody
    ): Response<ApiResponse<PVZMapResponse>>

    /**
     * isMain is sent as true by default, so callers get the main highlight unless they pass false.
     */
    @GET("v1/highlight")
    suspend fun getMainHighlight(
        @Query("locationId") locationId: String,
        @Query("isMain") isMain: Boolean = true
    ): Response<ApiResponse<HighlightsStoryItem>>


    @GET("v1/highlights/all")
    suspend fun getHighlightsAll(
        @Query("locationId") locationId: String,
    ): Response<ApiResponse<List<HighlightsStoryItem>>>

    @POST("v1/highlight/viewed")
    suspend fun changeViewedHighlightStatus(
        @Body body: ChangeViewedHighlightStatusBody
    ): Response<ApiResponse<String>>
}
