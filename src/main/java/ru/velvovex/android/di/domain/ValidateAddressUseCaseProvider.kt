/*
 * Supplies the container with a factory lambda for ValidateAddressUseCase; each invocation builds
 * a new use case around a resolved AddressApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.ValidateAddressUseCase

internal object ValidateAddressUseCaseProvider : (NoArgBindingKodein<*>) -> ValidateAddressUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): ValidateAddressUseCase {
        // A null tag restricts the lookup to the untagged AddressApiService binding.
        return ValidateAddressUseCase((noArgKodein).dkodein.Instance(TT(ValidateAddressUseCaseServiceType()), null) )
    }
}
