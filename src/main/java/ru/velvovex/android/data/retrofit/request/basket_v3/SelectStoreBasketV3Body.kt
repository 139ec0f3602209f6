/*
 * Request body with a location, a store id (serialized as IStoreId) and a uuid list.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

import com.google.gson.annotations.SerializedName

data class SelectStoreBasketV3Body(
    val locationId: String,
    @SerializedName("IStoreId")
    val iStoreId: String,
    val uuids: List<String>
)
