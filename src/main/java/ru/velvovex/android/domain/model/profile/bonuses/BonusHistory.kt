/*
 * One bonus change record; dates and type stay raw strings, and promotion dates may be null.
 */
package ru.velvovex.android.domain.model.profile.bonuses

data class BonusHistory(
    val id: Long,
    val bonusChangeTotal: Long,
    val operationDate: String,
    val operationType: String,
    val promotionExpirationDate: String?,
    val promotionActivationDate: String?,
    val transactionCurrency: String
)
