/*
 * Builds a LikeReviewUseCase for a Kodein binding from one untagged container lookup of
 * ReviewsApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.usecases.reviews.LikeReviewUseCase

internal object LikeReviewUseCaseProvider: (NoArgBindingKodein<*>) -> LikeReviewUseCase {
	/**
	 * Creates a new use case on every call; a missing untagged ReviewsApiService binding makes the
	 * lookup throw.
	 */
	override operator fun invoke(provider: NoArgBindingKodein<*>): LikeReviewUseCase = LikeReviewUseCase(
		api = provider.dkodein.Instance<ReviewsApiService>(
			tag = null,
			type = TT(LikeReviewReviewsApiServiceTypeRef())
		)
	)
}
