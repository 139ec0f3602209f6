/*
 * Carries the review count, the average rating and a per-rating distribution read by Gson, and
 * turns a stored percent into a fraction.
 */
package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

data class ReviewStatisticsModel(
    val count: Int,
    @SerializedName("evaluationAvg") val averageRating: Float,
    val evaluations: Map<Int, RatingDistribution>
) {
    data class RatingDistribution(
        val count: Int,
        val percent: Float
    )

    /**
     * Converts the stored percent to a 0–1 fraction: a percent of 25 gives 0.25, and a rating
     * missing from evaluations gives 0.
     */
    fun getDistributionPercent(rating: Int): Float {
        val distribution = evaluations[rating]
        return (distribution?.percent ?: 0f) / 100
    }
}
