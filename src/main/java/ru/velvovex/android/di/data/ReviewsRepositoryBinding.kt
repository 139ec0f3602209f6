/*
 * Kodein binding function that builds a ReviewsRepository from three review use cases. Each use
 * case is fetched from the container by a direct lookup keyed by its TypeRef class in this
 * package, then passed positionally to the constructor in the order fetched.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository

object ReviewsRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> ReviewsRepository {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): ReviewsRepository {
		// Each lookup below fails if its type is unbound.
		with(binding) {
			val getReviewStatisticsForAllColors = dkodein.Instance(TT(GetReviewStatisticsForAllColorsTypeRef()))
			val getPopularReviewsOfProductUseCase = dkodein.Instance(TT(GetPopularReviewsOfProductUseCaseTypeRef()))
			val getReviewsOfClientUseCase = dkodein.Instance(TT(GetReviewsOfClientUseCaseTypeRef()))
			// The positional arguments must follow the ReviewsRepository constructor's parameter
			// order.
			return ReviewsRepository(
				getReviewStatisticsForAllColors,
				getPopularReviewsOfProductUseCase,
				getReviewsOfClientUseCase
			)
		}
	}
}
