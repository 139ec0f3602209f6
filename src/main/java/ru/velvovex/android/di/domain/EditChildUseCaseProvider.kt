/*
 * Supplies the container with a factory lambda for EditChildUseCase; each invocation builds a new
 * use case around a resolved ProfileApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.profile.children.EditChildUseCase

internal object EditChildUseCaseProvider : (NoArgBindingKodein<*>) -> EditChildUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): EditChildUseCase {
        // A null tag restricts the lookup to the untagged ProfileApiService binding.
        return EditChildUseCase((noArgKodein).dkodein.Instance(TT(EditChildUseCaseServiceType()), null) )
    }
}
