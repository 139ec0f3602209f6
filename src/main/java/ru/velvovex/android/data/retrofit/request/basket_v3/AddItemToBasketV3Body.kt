/*
 * Holds location, articul, optional size, count, store and pick point; Gson writes iStoreId under
 * the key IStoreId.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

import com.google.gson.annotations.SerializedName

data class AddItemToBasketV3Body(
    val locationId: String,
    val articul: String,
    val chosenSize: String?,
    val count: Int,
    @SerializedName("IStoreId")
    val iStoreId: String?,
    val pickPointId: String?
)
