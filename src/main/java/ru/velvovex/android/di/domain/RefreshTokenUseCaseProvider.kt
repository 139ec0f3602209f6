/*
 * Builds RefreshTokenUseCase for a Kodein binding. It resolves its three constructor dependencies
 * from the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.auth.RefreshTokenUseCase

@Suppress("FunctionName", "ObjectPropertyName")
internal object RefreshTokenUseCaseProvider :
    (NoArgBindingKodein<*>) -> RefreshTokenUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>) =
        (binding as org.kodein.di.DKodeinAware).dkodein.run {
            // Each instance() is resolved by the type of its constructor parameter.
            RefreshTokenUseCase(
                instance(),
                instance(),
                instance()
            )
        }
}
