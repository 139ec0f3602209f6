/*
 * Declares the Retrofit calls for orders: cancel, a paged history, a single order, marking an
 * order expired, and two confirmation calls. Most paths are relative to the base URL. The expired
 * call uses a root-relative path and so ignores the base URL's path. The two confirm calls take
 * the same request type and return an untyped Gson JsonObject, leaving the caller to read
 * whichever fields it needs.
 */
package ru.velvovex.android.data.retrofit.service

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.request.order.CancelOrderBody
import ru.velvovex.android.data.retrofit.request.order.ConfirmNotGatheredOrderRequest
import ru.velvovex.android.data.retrofit.request.order.RequestExtendOrderBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.order.CancelOrderResponse
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrdersResponseV2

interface OrderApiService {

    @POST("v1/client/order/cancel")
    suspend fun cancelOrder(@Body body: CancelOrderBody): Response<ApiResponse<CancelOrderResponse>>

    /**
     * Kotlin fills in omitted arguments before Retrofit sees the call. A call with no arguments
     * therefore sends size=100 and page=1, and it leaves out active because that value is null,
     * which covers both active and inactive orders in one request.
     */
    @GET("v2/client/orders")
    suspend fun getOrdersHistoryV2(
        @Query("size") size: Int = 100,
        @Query("page") page: Int = 1,
        @Query("active") isActiveOrders: Boolean? = null
    ): Response<ApiResponse<StoryOrdersResponseV2>>

    @GET("v2/client/order/{orderId}")
    suspend fun getStoryOrderV2(@Path("orderId") orderId: String): Response<ApiResponse<StoryOrderResponseV2>>

    /**
     * The leading slash resolves against the host root. With a base path of /api/ this goes to
     * /mobile/v2/client/order/expired rather than /api/... as the other calls here do.
     */
    @PUT("/mobile/v2/client/order/expired")
    suspend fun putOrderExpired(@Body body: RequestExtendOrderBody): Response<ApiResponse<String>>

    /**
     * This call and confirmMailDelivery send the same body type and differ only in path. The
     * JsonObject result means no model class constrains which fields the reply contains.
     */
    @PUT("v1/client/order/collect")
    suspend fun confirmNotGatheredOrder(
        @Body body: ConfirmNotGatheredOrderRequest
    ): Response<ApiResponse<JsonObject>>

    @PUT("v1/client/mailDelivery/order/confirm")
    suspend fun confirmMailDelivery(
        @Body body: ConfirmNotGatheredOrderRequest
    ): Response<ApiResponse<JsonObject>>
}
