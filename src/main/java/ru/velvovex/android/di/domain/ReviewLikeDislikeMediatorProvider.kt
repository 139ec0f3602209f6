/*
 * Wires a ReviewLikeDislikeMediator from the like and dislike review use cases, and unlike the
 * other providers here it receives a NoArgSimpleBindingKodein rather than a NoArgBindingKodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.domain.usecases.reviews.ReviewLikeDislikeMediator

internal object ReviewLikeDislikeMediatorProvider: (NoArgSimpleBindingKodein<*>) -> ReviewLikeDislikeMediator {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): ReviewLikeDislikeMediator {
        return ReviewLikeDislikeMediator(
            binding.dkodein.Instance(TT(LikeReviewUseCaseTypeRef()), null),
            binding.dkodein.Instance(TT(DislikeReviewUseCaseTypeRef()), null)
        )
    }
}
