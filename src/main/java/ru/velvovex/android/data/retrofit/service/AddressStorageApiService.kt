package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import ru.velvovex.android.data.retrofit.response.AddressStorageResult

/**
 * Shelf address of a product in a store (staff only); authorised by its own static bearer token,
 * and the answer carries its payload under "result".
 */
interface AddressStorageApiService {

    /**
     * A null size leaves that parameter out of the URL. authorization is sent as given, so pass
     * the full header value.
     */
    @GET("v1/address-storage")
    suspend fun getAddressStorage(
        @Query("iStoreId") storeId: String,
        @Query("articul") articul: String,
        @Query("size") size: String?,
        @Header("Authorization") authorization: String
    ): Response<AddressStorageResult>
}
