/*
 * Builds a RefreshProfileUseCase on each invoke, taking both constructor dependencies from the
 * Kodein container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.profile.RefreshProfileUseCase

internal object RefreshProfileUseCaseProvider : Function1<NoArgBindingKodein<*>, RefreshProfileUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): RefreshProfileUseCase {
        // Each instance() resolves the type of the parameter at its own position, so the two
        // arguments need not share a binding.
        return RefreshProfileUseCase(
            arg.instance(),
            arg.instance()
        )
    }
}
