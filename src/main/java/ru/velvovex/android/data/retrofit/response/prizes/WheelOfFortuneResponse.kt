package ru.velvovex.android.data.retrofit.response.prizes

/**
 * {
 *   "fortuneWheelSectionId": 0,
 *   "fortuneWheelImageURL": "string",
 *   "crmId": "string",
 *   "categoryName": "string",
 *   "description": "string",
 *   "promoCode": "string",
 *   "categoryDL": "string",
 *   "promotionDescription": "string"
 * }
 * */
data class WheelOfFortuneResponse(
    val fortuneWheelSectionId: Int,
    val fortuneWheelImageURL: String,
    val crmId: String,
    val categoryName: String,
    val description: String,
    val promoCode: String,
    val categoryDL: String,
    val promotionDescription: String
)
