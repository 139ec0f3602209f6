/*
 * Captures ReviewsApiService as a generic type for Kodein lookups by token.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.ReviewsApiService

class ReviewsApiServiceTypeRef : TypeReference<ReviewsApiService>()
