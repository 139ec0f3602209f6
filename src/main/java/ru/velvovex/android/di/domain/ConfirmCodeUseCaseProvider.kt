/*
 * Builds ConfirmCodeUseCase around the AuthApiService resolved from the container by type, without
 * a tag.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.auth.ConfirmCodeUseCase

internal object ConfirmCodeUseCaseProvider : (NoArgBindingKodein<*>) -> ConfirmCodeUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): ConfirmCodeUseCase {
        // The cast exposes dkodein and throws ClassCastException if the binding receiver is not
        // DKodeinAware.
        return ConfirmCodeUseCase((kodein as DKodeinAware).dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.ConfirmCodeUseCaseProviderAuthApiServiceRef()), tag = null))
    }
}
