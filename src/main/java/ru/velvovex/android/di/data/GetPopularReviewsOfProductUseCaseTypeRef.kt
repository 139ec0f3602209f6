/*
 * Type token that ReviewsRepositoryBinding passes to Kodein to look up
 * GetPopularReviewsOfProductUseCase.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.reviews.GetPopularReviewsOfProductUseCase

class GetPopularReviewsOfProductUseCaseTypeRef : TypeReference<GetPopularReviewsOfProductUseCase>()
