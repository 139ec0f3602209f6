/*
 * Captures ReviewsApiService as a Kodein type token for
 * GetPopularReviewsOfProductUseCaseProvider's dependency lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.ReviewsApiService

class GetPopularReviewsOfProductUseCaseProviderTypeRef : TypeReference<ReviewsApiService>()
