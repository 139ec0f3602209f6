/*
 * Maps the network prize model into the domain MainPrizeInfo. toMainPrizeInfo calls
 * toCalculationData for the nested calculation block. The JvmName annotation sets the Java class
 * that holds these top-level functions to MainPrizeInfoModelKt.
 */
@file:JvmName("MainPrizeInfoModelKt")

package ru.velvovex.android.domain.network.prizes

import ru.velvovex.android.domain.model.prizes.MainPrizeInfo
import ru.velvovex.android.presentation.common.extension.toDateTime

/**
 * A null images list becomes an empty list, and null calculation data stays null. The winner
 * passes through unchanged as the network MainWinnerInfo.
 */
fun MainPrizeInfoModel.toMainPrizeInfo(): MainPrizeInfo =
    MainPrizeInfo(
        images = images.orEmpty(),
        preview = imagePreview,
        title = title,
        description = description,
        promotionRules = promotionRules,
        giftReceiptOptions = giftReceiptOptions,
        calculationData = calculationData?.toCalculationData(),
        winner = winner,
        hadUserAgreement = hadUserAgreement,
        accountId = accountId
    )


/**
 * The rate date is parsed with toDateTime only when it is present, so a missing date stays null.
 */
fun MainPrizeInfoModel.CalculationDataModel.toCalculationData(): MainPrizeInfo.CalculationData =
    MainPrizeInfo.CalculationData(
        formula = formula,
        formulaDescription = formulaDescription,
        usd = usd,
        eur = eur,
        currencyRetrievingDate = currencyRetrievingDate?.toDateTime(),
        winningCoupon = winningCoupon
    )
