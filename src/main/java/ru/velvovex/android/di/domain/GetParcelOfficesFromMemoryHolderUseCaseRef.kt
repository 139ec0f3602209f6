/*
 * Declares a named TypeReference subclass so Kodein can read the
 * GetParcelOfficesFromMemoryHolderUseCase type at runtime, despite generic type erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesFromMemoryHolderUseCase

class GetParcelOfficesFromMemoryHolderUseCaseRef : TypeReference<GetParcelOfficesFromMemoryHolderUseCase>()
