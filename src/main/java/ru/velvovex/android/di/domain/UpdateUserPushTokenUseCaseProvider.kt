/*
 * Creates UpdateUserPushTokenUseCase from an AuthApiService and a REESMediator, both resolved from
 * the container by captured type without tags.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.auth.UpdateUserPushTokenUseCase

internal object UpdateUserPushTokenUseCaseProvider : (NoArgBindingKodein<*>) -> UpdateUserPushTokenUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): UpdateUserPushTokenUseCase {
        // Arguments are positional: the auth service is resolved and passed first, the mediator
        // second, and a missing binding for either makes construction throw.
        return UpdateUserPushTokenUseCase(kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.UpdateUserPushTokenUseCaseProviderAuthApiServiceRef()), tag = null),
                kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.UpdateUserPushTokenUseCaseProviderREESMediatorRef()), tag = null))
    }
}
