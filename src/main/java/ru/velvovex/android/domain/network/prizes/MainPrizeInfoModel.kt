/*
 * Gson-mapped description of the main prize, with optional winner and winner-calculation blocks.
 * Top-level extension functions turn it into the domain MainPrizeInfo.
 */
package ru.velvovex.android.domain.network.prizes

import com.google.gson.annotations.SerializedName

/**
 * The JSON key agreement fills hadUserAgreement, and images may arrive null.
 */
data class MainPrizeInfoModel(
    val images: List<String>?,
    val imagePreview: String,
    val title: String,
    val description: String,
    val promotionRules: String?,
    @SerializedName("giftReceivingWayInfo") val giftReceiptOptions: String?,
    @SerializedName("winnerInfo") val winner: MainWinnerInfo?,
    @SerializedName("winnerCalculationData") val calculationData: CalculationDataModel?,
    @SerializedName("agreement") val hadUserAgreement: Boolean,
    val accountId: String?
) {
    /**
     * Holds the inputs of the winner calculation: the formula, the exchange rates, the raw
     * rate-date string, and calculatedCoupon mapped to winningCoupon.
     */
    data class CalculationDataModel(
        val formula: String,
        val formulaDescription: String,
        val usd: Float?,
        val eur: Float?,
        val currencyRetrievingDate: String?,
        @SerializedName("calculatedCoupon") val winningCoupon: Int?
    )
}
