/*
 * Declares a named TypeReference subclass so Kodein keeps GetStoresUseCase's full type at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.GetStoresUseCase

class GetStoresUseCaseRef : TypeReference<GetStoresUseCase>()
