/*
 * Declares a named TypeReference subclass so Kodein keeps GetStoresFromIdsUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresFromIdsUseCase

class GetStoresFromIdsUseCaseRef : TypeReference<GetStoresFromIdsUseCase>()
