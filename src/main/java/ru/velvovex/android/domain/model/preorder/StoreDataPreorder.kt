/*
 * Carries one store's preorder data; delivery and shipping day counts may be null.
 */
package ru.velvovex.android.domain.model.preorder

import com.google.gson.annotations.SerializedName

data class StoreDataPreorder(
    @SerializedName("IStoreId") val iStoreId: String,
    val storeUuid: String,
    val address: String,
    val company: String,
    val storeTimezone: Int,
    val daysForDelivery: Int?,
    val daysForShipping: Int?
)
