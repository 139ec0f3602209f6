/*
 * Creates GetColorGroupsUseCase from the Android Context that the container binds without a tag.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.domain.usecases.GetColorGroupsUseCase

internal object ColorGroupsUseCaseProvider : (NoArgSimpleBindingKodein<*>) -> GetColorGroupsUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): GetColorGroupsUseCase {
        // Only the Context's Resources reach the use case, not the Context itself.
        return GetColorGroupsUseCase(kodein.dkodein.Instance(
      type = TT(ru.velvovex.android.di.domain.ColorGroupsUseCaseProviderContextRef()), tag = null).resources)
    }
}
