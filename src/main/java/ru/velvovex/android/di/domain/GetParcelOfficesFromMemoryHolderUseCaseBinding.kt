/*
 * Produces a GetParcelOfficesFromMemoryHolderUseCase inside a Kodein binding, asking the container
 * for its single dependency by the type the constructor expects.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesFromMemoryHolderUseCase

internal val GetParcelOfficesFromMemoryHolderUseCaseBinding: NoArgBindingKodein<Any?>.() -> GetParcelOfficesFromMemoryHolderUseCase = {
    GetParcelOfficesFromMemoryHolderUseCase(instance())
}
