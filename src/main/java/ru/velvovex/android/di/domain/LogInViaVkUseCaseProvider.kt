/*
 * Builds LogInViaVKUseCase for a Kodein binding. It resolves all three constructor dependencies
 * from the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.auth.LogInViaVKUseCase

@Suppress("FunctionName", "ObjectPropertyName")
internal object LogInViaVkUseCaseProvider :
    (NoArgBindingKodein<*>) -> LogInViaVKUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>) =
        (binding as org.kodein.di.DKodeinAware).dkodein.run {
            // Each instance() is resolved by the type inferred from its constructor parameter. A
            // missing binding fails when this runs.
            LogInViaVKUseCase(
                instance(),
                instance(),
                instance()
            )
        }
}
