/*
 * Creates GetReviewStatisticsForAllColors for a Kodein binding by resolving an untagged
 * ReviewsApiService through GetReviewStatisticsReviewsApiTypeRef.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.usecases.reviews.GetReviewStatisticsForAllColors

object GetReviewStatisticsForAllColorsFactory : (NoArgSimpleBindingKodein<*>) -> GetReviewStatisticsForAllColors {

    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): GetReviewStatisticsForAllColors {
        // TT wraps the type-reference subclass into the type token that Kodein matches bindings
        // against.
        val reviewsApiService = kodein.dkodein.Instance<ReviewsApiService>(
            type = TT(GetReviewStatisticsReviewsApiTypeRef()),
            tag = null
        )
        return GetReviewStatisticsForAllColors(reviewsApiService)
    }
}
