/*
 * Holds the domain copy of a wheel-of-fortune response. The data class has the same eight fields,
 * and the companion factory copies each one by name from WheelOfFortuneResponse, with no
 * conversion or checks.
 */
package ru.velvovex.android.domain.model

import ru.velvovex.android.data.retrofit.response.prizes.WheelOfFortuneResponse

data class WheelOfFortuneInfo(
    val fortuneWheelSectionId: Int,
    val fortuneWheelImageURL: String,
    val crmId: String,
    val categoryName: String,
    val description: String,
    val promoCode: String,
    val categoryDL: String,
    val promotionDescription: String
) {

    companion object {
        /**
         * Fields are passed by name, so adding a field to the response requires adding it to both
         * the constructor and this factory.
         */
        fun makeFromWheelOfFortuneResponse(response: WheelOfFortuneResponse): WheelOfFortuneInfo =
            WheelOfFortuneInfo(
                fortuneWheelSectionId = response.fortuneWheelSectionId,
                fortuneWheelImageURL = response.fortuneWheelImageURL,
                crmId = response.crmId,
                categoryName = response.categoryName,
                description = response.description,
                promoCode = response.promoCode,
                categoryDL = response.categoryDL,
                promotionDescription = response.promotionDescription
            )
    }
}
