/*
 * Describes a store point. Gson fills iStoreId from the JSON key "id", and every other field from
 * its own name.
 */
package ru.velvovex.android.domain.model.basket

import com.google.gson.annotations.SerializedName

data class Point(
    val address: String,
    @SerializedName("id") val iStoreId: String,
    val metroStations: String,
    val name: String,
    val worktime: String
)
