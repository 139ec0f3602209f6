/*
 * Declares a named TypeReference subclass so Kodein keeps GetMediaReviewsUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.reviews.GetMediaReviewsUseCase

class GetMediaReviewsUseCaseRef : TypeReference<GetMediaReviewsUseCase>()
