/*
 * Builds a GetParcelOfficesUseCase for Kodein, resolving both constructor arguments with
 * instance(), each by its own parameter's type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesUseCase

internal val GetParcelOfficesUseCaseBinding: NoArgBindingKodein<Any?>.() -> GetParcelOfficesUseCase = {
    GetParcelOfficesUseCase(instance(), instance())
}
