package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.velvovex.android.data.retrofit.request.DdataAddressBody
import ru.velvovex.android.data.retrofit.response.DdataResponse

/**
 * Address suggestions; the answer is the suggestion list itself, not an ApiResponse envelope.
 */
interface DdataApiService {

    /**
     * The body is read as DdataResponse directly, so there is no ApiResponse wrapper to unwrap;
     * failure shows only in the HTTP status.
     */
    @POST("v1/address/suggestions")
    suspend fun getAddressSuggestions(@Body body: DdataAddressBody): Response<DdataResponse>
}
