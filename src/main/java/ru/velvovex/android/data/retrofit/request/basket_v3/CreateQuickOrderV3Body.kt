/*
 * Holds a location id and a list of order hashes.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

import com.google.gson.annotations.SerializedName

/**
 * Bundles a location, articul, size and store id; Gson serializes iStoreId under the key IStoreId.
 */
data class CreateQuickOrderV3Body(
    val locationId: String,
    val articul: String,
    val size: String,
    @SerializedName("IStoreId")
    val iStoreId: String
)
