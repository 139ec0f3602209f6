/*
 * Builds a GetUserInfoUseCase from the Kodein binding context by resolving its single constructor
 * dependency.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.profile.GetUserInfoUseCase

internal object GetUserInfoUseCaseProvider : Function1<NoArgBindingKodein<*>, GetUserInfoUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): GetUserInfoUseCase {
        // The type is inferred from the parameter, and Kodein throws when no binding matches it.
        return GetUserInfoUseCase(
            arg.instance()
        )
    }
}
