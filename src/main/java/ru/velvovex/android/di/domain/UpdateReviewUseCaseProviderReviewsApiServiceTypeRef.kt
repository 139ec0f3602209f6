/*
 * Captures ReviewsApiService as a Kodein type token for UpdateReviewUseCaseProvider's first
 * constructor argument.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.ReviewsApiService

class UpdateReviewUseCaseProviderReviewsApiServiceTypeRef : TypeReference<ReviewsApiService>()
