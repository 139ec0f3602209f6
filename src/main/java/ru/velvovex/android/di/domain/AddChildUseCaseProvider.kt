/*
 * Supplies the container with a factory lambda for AddChildUseCase; each invocation builds a new
 * use case around a resolved ProfileApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.profile.children.AddChildUseCase

internal object AddChildUseCaseProvider : (NoArgBindingKodein<*>) -> AddChildUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): AddChildUseCase {
        // A null tag restricts the lookup to the untagged ProfileApiService binding.
        return AddChildUseCase((noArgKodein).dkodein.Instance(TT(AddChildUseCaseServiceType()), null) )
    }
}
