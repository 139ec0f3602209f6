/*
 * Supplies a DeleteReviewUseCase to a Kodein binding, wiring in the reviews API service resolved
 * from the same container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.usecases.reviews.DeleteReviewUseCase

internal object DeleteReviewUseCaseProvider : (NoArgBindingKodein<*>) -> DeleteReviewUseCase {
    /**
     * The ReviewsApiService is looked up by type with no tag each time the provider runs.
     */
    override fun invoke(kodein: NoArgBindingKodein<*>): DeleteReviewUseCase =
        DeleteReviewUseCase(
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<ReviewsApiService>() {}), null)
        )
}
