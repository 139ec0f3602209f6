/*
 * Builds a GetProfileUseCase on each invoke, resolving all six constructor dependencies from the
 * Kodein container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.profile.GetProfileUseCase

internal object GetProfileUseCaseProvider : Function1<NoArgBindingKodein<*>, GetProfileUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): GetProfileUseCase {
        // Every argument is looked up by the type of its parameter position, so adding, removing
        // or reordering parameters needs matching bindings but no change here beyond the count.
        return GetProfileUseCase(
            arg.instance(),
            arg.instance(),
            arg.instance(),
            arg.instance(),
            arg.instance(),
            arg.instance(),
        )
    }
}
