/*
 * Holds one prize QR code as Gson reads it from network JSON.
 */
package ru.velvovex.android.domain.network.prizes

import com.google.gson.annotations.SerializedName

/**
 * Codes with isUsed set are left out when a promotion is mapped.
 */
data class PrizeQrCodeModel(
    @SerializedName("_id")
    val id: String,
    val points: Int,
    val promotionId: String,
    val value: String,
    val articul: String,
    val isUsed: Boolean,
    val created: String,
    val updated: String,
)
