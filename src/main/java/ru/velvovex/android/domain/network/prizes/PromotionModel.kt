/*
 * Gson model of a promotion from the network, mapping several JSON keys to shorter property names;
 * nullable fields get defaults when mapped to Promotion.
 */
package ru.velvovex.android.domain.network.prizes

import com.google.gson.annotations.SerializedName

/**
 * When mapped, pointPer becomes RevenueInfo's accountedPrice and couponsPer becomes its
 * assessedPoints.
 */
data class PromotionModel(
    @SerializedName("promotionId")
    val id: String,
    @SerializedName("promotionName")
    val name: String,
    @SerializedName("promotionDescription")
    val description: String?,
    @SerializedName("promotionRules")
    val rules: String?,
    @SerializedName("agreement")
    val hasUserAgreement: Boolean?,
    val accountId: String?,
    val totalPoints: Int?,
    val pointPer: Int,
    val couponsPer: Int,
    @SerializedName("mainGiftInfo")
    val mainPrize: MainPrizeInfoModel,
    val qrCodes: List<PrizeQrCodeModel>?,
    @SerializedName("products")
    val prizes: List<SmallPrizeModel>?,
)
