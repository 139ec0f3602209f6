/*
 * Supplies the container with a factory lambda for GetReviewsUseCase; each invocation builds a new
 * use case around a resolved ReviewsApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.reviews.GetReviewsUseCase

internal object GetReviewsUseCaseProvider : (NoArgBindingKodein<*>) -> GetReviewsUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): GetReviewsUseCase {
        // A null tag restricts the lookup to the untagged ReviewsApiService binding.
        return GetReviewsUseCase((noArgKodein).dkodein.Instance(TT(GetReviewsUseCaseServiceType()), null) )
    }
}
