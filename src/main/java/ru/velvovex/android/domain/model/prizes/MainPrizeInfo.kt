/*
 * Describes the main prize for display: images, preview, title and description, with optional
 * rules, receipt options, winner and account. The hadUserAgreement flag is always present.
 */
package ru.velvovex.android.domain.model.prizes

import org.threeten.bp.LocalDateTime
import ru.velvovex.android.domain.network.prizes.MainWinnerInfo

data class MainPrizeInfo(
        val images: List<String>,
        val preview: String,
        val title: String,
        val description: String,
        val promotionRules: String?,
        val giftReceiptOptions: String?,
        val calculationData: CalculationData?,
        val winner: MainWinnerInfo?,
        val hadUserAgreement: Boolean,
        val accountId: String?
) {
    /**
     * Groups the winner formula and its description with optional USD and EUR rates, the time they
     * were retrieved and the winning coupon.
     */
    data class CalculationData(
            val formula: String,
            val formulaDescription: String,
            val usd: Float?,
            val eur: Float?,
            val currencyRetrievingDate: LocalDateTime?,
            val winningCoupon: Int?
    )
}
