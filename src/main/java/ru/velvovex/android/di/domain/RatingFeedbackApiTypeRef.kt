package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.FeedbackApiService

/**
 * Type token used to resolve the FeedbackApiService for RatingUseCase.
 */
class RatingFeedbackApiTypeRef : TypeReference<FeedbackApiService>()
