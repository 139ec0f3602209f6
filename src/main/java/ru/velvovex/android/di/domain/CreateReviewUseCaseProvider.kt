/*
 * Builds a CreateReviewUseCase by resolving its three dependencies from Kodein each time the
 * function is invoked.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.reviews.CreateReviewUseCase

internal object CreateReviewUseCaseProvider: (NoArgBindingKodein<*>) -> CreateReviewUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): CreateReviewUseCase {
        // Arguments follow constructor order: reviews API service, image uploader, video uploader.
        // Each lookup passes a null tag, so only untagged bindings match.
        return CreateReviewUseCase(kodein.dkodein.Instance(TT(CreateReviewUseCaseReviewsApiServiceRef()), null),kodein.dkodein.Instance(TT(CreateReviewUseCaseUploadImageUseCaseRef()), null),kodein.dkodein.Instance(TT(CreateReviewUseCaseUploadVideoUseCaseRef()), null))
    }
}
