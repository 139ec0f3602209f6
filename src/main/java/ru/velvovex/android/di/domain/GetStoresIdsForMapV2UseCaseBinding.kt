/*
 * Creates a GetStoresIdsForMapV2UseCase for Kodein, with its one dependency looked up in the
 * container by the parameter's type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresIdsForMapV2UseCase

internal val GetStoresIdsForMapV2UseCaseBinding: NoArgBindingKodein<Any?>.() -> GetStoresIdsForMapV2UseCase = {
    GetStoresIdsForMapV2UseCase(instance())
}
