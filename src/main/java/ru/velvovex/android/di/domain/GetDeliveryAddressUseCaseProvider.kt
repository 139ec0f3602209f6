/*
 * Kodein factory for GetDeliveryAddressUseCase. It resolves an untagged DdataApiService and an
 * untagged LocationRepo from the direct container, then passes them in that order to a new use
 * case on every call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.geoservice.GetDeliveryAddressUseCase

internal object GetDeliveryAddressUseCaseProvider : (NoArgBindingKodein<*>) -> GetDeliveryAddressUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetDeliveryAddressUseCase {
        // The cast throws ClassCastException when the binding context is not DKodeinAware.
        val dkodein = (provider as DKodeinAware).dkodein
        val ddataApiService: DdataApiService = dkodein.Instance(
            TT(GetDeliveryAddressDdataApiServiceRef()),
            tag = null
        )
        // Both lookups must succeed before the constructor runs.
        val locationRepo: LocationRepo = dkodein.Instance(
            TT(GetDeliveryAddressLocationRepoRef()),
            tag = null
        )
        return GetDeliveryAddressUseCase(
            ddataApiService,
            locationRepo
        )
    }
}
