/*
 * Kodein factory for GetAddressUseCase. It casts the binding context to reach the direct
 * container, resolves the untagged DdataApiService, and wraps it in a new use case on every call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.domain.usecases.geoservice.GetAddressUseCase

internal object GetAddressUseCaseProvider : (NoArgBindingKodein<*>) -> GetAddressUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetAddressUseCase {
        // A failing cast stops the factory before any lookup.
        val dkodein = (provider as DKodeinAware).dkodein
        val dDataApiService: DdataApiService = dkodein.Instance(
            TT(GetAddressDdataApiServiceRef()),
            tag = null
        )
        return GetAddressUseCase(dDataApiService)
    }
}
