/*
 * Supplies the container with a factory lambda for UpdateAddressesUsesCase; each invocation builds
 * a new use case around a resolved ProfileApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.profile.address.UpdateAddressesUsesCase

internal object UpdateAddressesUsesCaseProvider : (NoArgBindingKodein<*>) -> UpdateAddressesUsesCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): UpdateAddressesUsesCase {
        // A null tag restricts the lookup to the untagged ProfileApiService binding, not a tagged
        // one.
        return UpdateAddressesUsesCase((noArgKodein).dkodein.Instance(TT(UpdateAddressesUsesCaseServiceType()), null) )
    }
}
