/*
 * Carries ReviewsApiService as a runtime-readable type for the GetReviewsOfClientUseCase provider
 * lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.ReviewsApiService

internal class GetReviewsOfClientUseCaseReviewsApiServiceRef: TypeReference<ReviewsApiService>()
