/*
 * Builds GetVerifyPhoneCodeUseCase around the AuthApiService resolved from the container by its
 * captured type and no tag.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.auth.GetVerifyPhoneCodeUseCase

internal object GetVerifyPhoneCodeUseCaseProvider : (NoArgBindingKodein<*>) -> GetVerifyPhoneCodeUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetVerifyPhoneCodeUseCase {
        // The cast reaches dkodein, and the lookup throws if no untagged AuthApiService binding
        // exists.
        return GetVerifyPhoneCodeUseCase((kodein as DKodeinAware).dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.GetVerifyPhoneCodeUseCaseProviderAuthApiServiceRef()), tag = null))
    }
}
