/*
 * Builds a GetStoresUseCase for Kodein; both constructor arguments are resolved by instance() from
 * their parameter types.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.GetStoresUseCase

internal val GetStoresUseCaseBinding: NoArgBindingKodein<Any?>.() -> GetStoresUseCase = {
    GetStoresUseCase(instance(), instance())
}
