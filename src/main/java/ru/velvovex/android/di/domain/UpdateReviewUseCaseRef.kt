/*
 * Declares a named TypeReference subclass so Kodein keeps UpdateReviewUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.reviews.UpdateReviewUseCase

class UpdateReviewUseCaseRef : TypeReference<UpdateReviewUseCase>()
