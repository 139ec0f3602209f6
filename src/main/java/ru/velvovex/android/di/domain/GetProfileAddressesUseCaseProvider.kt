/*
 * Builds a GetProfileAddressesUseCase for a no-argument Kodein binding; each call to invoke
 * constructs a new instance, pulling its DdataApiService dependency from the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.domain.usecases.geoservice.GetProfileAddressesUseCase

internal object GetProfileAddressesUseCaseProvider :
    (NoArgBindingKodein<*>) -> GetProfileAddressesUseCase {
    /**
     * The anonymous TypeReference keeps DdataApiService's type at runtime, and the null tag
     * selects the untagged binding.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): GetProfileAddressesUseCase =
        GetProfileAddressesUseCase(
            provider.dkodein.Instance(TT(object : TypeReference<DdataApiService>() {}), null)
        )
}
