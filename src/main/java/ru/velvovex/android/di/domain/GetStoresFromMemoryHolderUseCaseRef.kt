/*
 * Declares a named TypeReference subclass so Kodein can read the GetStoresFromMemoryHolderUseCase
 * type at runtime, despite erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresFromMemoryHolderUseCase

class GetStoresFromMemoryHolderUseCaseRef : TypeReference<GetStoresFromMemoryHolderUseCase>()
