/*
 * Builds an UpdateReviewUseCase from three container lookups: the ReviewsApiService plus the image
 * and video upload use cases, each resolved untagged by its own type token. The upload use cases
 * come from the container too, so whatever bindings produce them run during this call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.usecases.UploadImageUseCase
import ru.velvovex.android.domain.usecases.UploadVideoUseCase
import ru.velvovex.android.domain.usecases.reviews.UpdateReviewUseCase

/*
 * Provider binding: builds UpdateReviewUseCase from the ReviewsApiService,
 * UploadImageUseCase and UploadVideoUseCase instances.
 */
internal object UpdateReviewUseCaseProvider : Function1<NoArgBindingKodein<*>, UpdateReviewUseCase> {
    /**
     * The arguments are evaluated left to right, so a missing ReviewsApiService binding fails
     * before the upload lookups run, and the later lookups reach the same dkodein as the first
     * one.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): UpdateReviewUseCase = UpdateReviewUseCase((provider as DKodeinAware).dkodein.Instance(TT(UpdateReviewUseCaseProviderReviewsApiServiceTypeRef()), null), provider.dkodein.Instance(TT(UpdateReviewUseCaseProviderUploadImageUseCaseTypeRef()), null), provider.dkodein.Instance(TT(UpdateReviewUseCaseProviderUploadVideoUseCaseTypeRef()), null))
}
