/*
 * Declares a named TypeReference subclass so Kodein keeps RatingUseCase's full type at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.support.RatingUseCase

class RatingUseCaseRef : TypeReference<RatingUseCase>()
