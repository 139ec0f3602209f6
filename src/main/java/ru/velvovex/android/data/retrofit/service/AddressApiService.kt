/*
 * Retrofit API that posts an address for validation and returns a wrapped DeliveryAddress.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.velvovex.android.data.retrofit.request.order.ValidateAddressRequest
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress

interface AddressApiService {

    /**
     * Returning Response makes non-2xx replies values to inspect, not exceptions.
     */
    @POST("v1/client/address/validate")
    suspend fun getValidAddress(@Body body: ValidateAddressRequest): Response<ApiResponse<DeliveryAddress>>
}
