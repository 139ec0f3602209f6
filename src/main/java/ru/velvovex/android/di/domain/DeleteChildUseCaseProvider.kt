/*
 * Supplies the container with a factory lambda for DeleteChildUseCase; each invocation builds a
 * new use case around a resolved ProfileApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.profile.children.DeleteChildUseCase

internal object DeleteChildUseCaseProvider : (NoArgBindingKodein<*>) -> DeleteChildUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): DeleteChildUseCase {
        // A null tag restricts the lookup to the untagged ProfileApiService binding.
        return DeleteChildUseCase((noArgKodein).dkodein.Instance(TT(DeleteChildUseCaseServiceType()), null) )
    }
}
