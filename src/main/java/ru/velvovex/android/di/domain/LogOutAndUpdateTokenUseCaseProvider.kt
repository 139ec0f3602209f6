/*
 * Builds LogOutAndUpdateTokenUseCase for a Kodein binding. It pulls all seven constructor
 * dependencies from the container through the binding's dkodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.auth.LogOutAndUpdateTokenUseCase

@Suppress("FunctionName", "ObjectPropertyName")
internal object LogOutAndUpdateTokenUseCaseProvider :
    (NoArgBindingKodein<*>) -> LogOutAndUpdateTokenUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>) =
        binding.dkodein.run {
            // Each instance() takes its type from the matching constructor parameter. Any type
            // without a binding fails when this runs.
            LogOutAndUpdateTokenUseCase(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
}
