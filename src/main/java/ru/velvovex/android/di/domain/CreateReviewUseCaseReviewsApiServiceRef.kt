package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.ReviewsApiService

/**
 * Keeps ReviewsApiService's type at runtime for the CreateReviewUseCase lookup.
 */
class CreateReviewUseCaseReviewsApiServiceRef : TypeReference<ReviewsApiService>()
