/*
 * Produces GetPreorderUseCase for the DI graph and fills its two parameters from the binding's
 * dkodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.preorder.GetPreorderUseCase

internal object GetPreorderUseCaseProvider :
    Function1<NoArgBindingKodein<*>, GetPreorderUseCase> {
    override fun invoke(binding: NoArgBindingKodein<*>): GetPreorderUseCase {
        // No tag is passed, so each instance() is keyed only by the type of the parameter it
        // fills, and two parameters of the same type would receive the same binding.
        return GetPreorderUseCase(
            (binding as DKodeinAware).dkodein.instance(),
            binding.dkodein.instance(),
        )
    }
}
