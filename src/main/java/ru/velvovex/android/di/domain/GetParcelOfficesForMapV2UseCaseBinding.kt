/*
 * Constructs a GetParcelOfficesForMapV2UseCase for a Kodein binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesForMapV2UseCase

/**
 * Each of the two instance() calls resolves its constructor argument separately, with the type
 * taken from that parameter.
 */
internal val GetParcelOfficesForMapV2UseCaseBinding: NoArgBindingKodein<Any?>.() -> GetParcelOfficesForMapV2UseCase = {
    GetParcelOfficesForMapV2UseCase(instance(), instance())
}
