/*
 * Captures the LikeReviewUseCase type as a Kodein token for dependency lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.reviews.LikeReviewUseCase

class LikeReviewUseCaseTypeRef : TypeReference<LikeReviewUseCase>()
