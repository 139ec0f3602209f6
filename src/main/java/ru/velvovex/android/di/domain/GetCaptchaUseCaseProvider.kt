/*
 * Creates GetCaptchaUseCase whose only dependency, AuthApiService, is fetched from the container
 * each time this runs.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.auth.GetCaptchaUseCase

internal object GetCaptchaUseCaseProvider : (NoArgBindingKodein<*>) -> GetCaptchaUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetCaptchaUseCase {
        // The DKodeinAware cast gives access to dkodein, and a missing untagged AuthApiService
        // binding makes the lookup throw.
        return GetCaptchaUseCase((kodein as DKodeinAware).dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.GetCaptchaUseCaseProviderAuthApiServiceRef()), tag = null))
    }
}
