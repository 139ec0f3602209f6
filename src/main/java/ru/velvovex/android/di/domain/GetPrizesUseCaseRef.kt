/*
 * Declares a named TypeReference subclass so Kodein keeps GetPrizesUseCase's full type at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.prizes.GetPrizesUseCase

class GetPrizesUseCaseRef : TypeReference<GetPrizesUseCase>()
