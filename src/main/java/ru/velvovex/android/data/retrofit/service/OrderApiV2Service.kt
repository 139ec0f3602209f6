/*
 * Declares one Retrofit call that posts an order-info request and returns wrapped order info.
 * Because the interface is marked deprecated, Kotlin issues a deprecation warning at every use of
 * it.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import ru.velvovex.android.data.retrofit.request.order.OrderInfoRequest
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.order.OrderInfoResponse

@Deprecated("Was deleted from server")
interface OrderApiV2Service {

    @POST("v2/get/client/order")
    suspend fun getOrderInfo(@Body body: OrderInfoRequest): Response<ApiResponse<OrderInfoResponse>>
}
