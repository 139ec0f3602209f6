/*
 * Builds a GetProfileInfoUseCase for a no-argument Kodein binding, constructing a new instance on
 * each invoke from two container lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase

internal object GetProfileInfoUseCaseProvider :
    (NoArgBindingKodein<*>) -> GetProfileInfoUseCase {
    /**
     * Dependencies resolve untagged through the Ref classes and are passed positionally: the
     * profile API service first, then the processing use case.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): GetProfileInfoUseCase =
        GetProfileInfoUseCase(
            provider.dkodein.Instance(TT(ProfileApiServiceRef()), null),
            provider.dkodein.Instance(TT(ProcessProfileInfoUseCaseRef()), null)
        )
}
