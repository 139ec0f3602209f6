/*
 * Type token that keeps ReviewsApiService readable at runtime despite generic erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.ReviewsApiService

class GetReviewsUseCaseServiceType : TypeReference<ReviewsApiService>()
