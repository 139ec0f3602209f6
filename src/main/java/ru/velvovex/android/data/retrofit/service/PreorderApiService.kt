/*
 * Declares a single Retrofit call that fetches the preorder, split for one location id. The id is
 * sent as a query parameter.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.domain.model.preorder.Preorder

interface PreorderApiService {

    @GET("v3/client/order/split")
    suspend fun getPreorder(@Query("locationId") locationId: String): Response<ApiResponse<Preorder>>
}
