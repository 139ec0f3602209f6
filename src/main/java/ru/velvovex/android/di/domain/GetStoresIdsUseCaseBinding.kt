/*
 * Constructs a GetStoresIdsUseCase, resolving its single constructor argument from the Kodein
 * container by inferred type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.GetStoresIdsUseCase

internal val GetStoresIdsUseCaseBinding: NoArgBindingKodein<Any?>.() -> GetStoresIdsUseCase = {
    GetStoresIdsUseCase(instance())
}
