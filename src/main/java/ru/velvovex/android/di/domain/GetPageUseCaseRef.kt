/*
 * Declares a named TypeReference subclass so Kodein keeps GetPageUseCase's full type at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.GetPageUseCase

class GetPageUseCaseRef : TypeReference<GetPageUseCase>()
