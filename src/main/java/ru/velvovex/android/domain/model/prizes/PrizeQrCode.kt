/*
 * Holds a prize QR code with its value, points and used flag, and is Parcelable so it can travel
 * in an Android Bundle.
 */
package ru.velvovex.android.domain.model.prizes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrizeQrCode(
    val id: String,
    val points: Int,
    val promotionId: String,
    val value: String,
    val articul: String,
    val isUsed: Boolean
) : Parcelable
