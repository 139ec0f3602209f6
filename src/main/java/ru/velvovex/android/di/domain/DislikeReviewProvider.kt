/*
 * Builds a DislikeReviewUseCase around the untagged ReviewsApiService binding whenever
 * domainModule's provider binding is retrieved.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.usecases.reviews.DislikeReviewUseCase

object DislikeReviewProvider : (NoArgBindingKodein<*>) -> DislikeReviewUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): DislikeReviewUseCase {
        // The anonymous TypeReference subclass keeps the full requested type at runtime for TT,
        // and Kodein throws if no untagged binding of that type exists.
        return DislikeReviewUseCase(
            api = kodein.dkodein.Instance(
                TT(object : TypeReference<ReviewsApiService>() {}),
                null
            )
        )
    }
}
