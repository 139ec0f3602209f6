/*
 * Builds a GetReviewsOfClientUseCase by resolving, on each invocation, a reviews API service and a
 * user info repo from Kodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.reviews.GetReviewsOfClientUseCase

internal object GetReviewsOfClientUseCaseProvider: (NoArgBindingKodein<*>) -> GetReviewsOfClientUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetReviewsOfClientUseCase {
        // Constructor order is reviews API service first, then user info repo. Both lookups use a
        // null tag.
        return GetReviewsOfClientUseCase(kodein.dkodein.Instance(TT(GetReviewsOfClientUseCaseReviewsApiServiceRef()), null),kodein.dkodein.Instance(TT(GetReviewsOfClientUseCaseUserInfoRepoRef()), null))
    }
}
