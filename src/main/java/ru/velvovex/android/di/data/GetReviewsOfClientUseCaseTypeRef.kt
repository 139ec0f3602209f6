/*
 * Type token that ReviewsRepositoryBinding passes to Kodein to look up GetReviewsOfClientUseCase.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.reviews.GetReviewsOfClientUseCase

class GetReviewsOfClientUseCaseTypeRef : TypeReference<GetReviewsOfClientUseCase>()
