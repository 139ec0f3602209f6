/*
 * Gson reads storeId from the JSON key IStoreId and reads the other fields by their own names.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import com.google.gson.annotations.SerializedName

data class StoreInfo(
    @SerializedName("IStoreId")
    val storeId: String,
    val deliveryDuration: String,
    val balance: Int
)
