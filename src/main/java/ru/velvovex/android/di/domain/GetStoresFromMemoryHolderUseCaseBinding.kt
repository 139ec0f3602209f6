/*
 * Supplies a GetStoresFromMemoryHolderUseCase to a Kodein binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresFromMemoryHolderUseCase

/**
 * The single constructor argument comes from the container, matched by the type the constructor
 * declares for it.
 */
internal val GetStoresFromMemoryHolderUseCaseBinding: NoArgBindingKodein<Any?>.() -> GetStoresFromMemoryHolderUseCase = {
    GetStoresFromMemoryHolderUseCase(instance())
}
