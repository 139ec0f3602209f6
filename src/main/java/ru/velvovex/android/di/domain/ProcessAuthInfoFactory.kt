/*
 * Builds the auth-info processing use case from five container-resolved dependencies.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.auth.ProcessAuthInfoUseCase

internal object ProcessAuthInfoFactory: (NoArgBindingKodein<Any?>) -> ProcessAuthInfoUseCase {

    override fun invoke(provider: NoArgBindingKodein<Any?>): ProcessAuthInfoUseCase = with(provider) {
        // tokens, notifications, basket, promotion info, error handler
        ProcessAuthInfoUseCase(
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
