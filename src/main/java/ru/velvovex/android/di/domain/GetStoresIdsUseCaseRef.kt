/*
 * Declares a named TypeReference subclass so Kodein keeps GetStoresIdsUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.GetStoresIdsUseCase

class GetStoresIdsUseCaseRef : TypeReference<GetStoresIdsUseCase>()
