/*
 * Builds a GetPersonalCouponsUseCase from the Kodein binding context by resolving its single
 * dependency by type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.profile.GetPersonalCouponsUseCase

internal object GetPersonalCouponsUseCaseProvider :
    Function1<NoArgBindingKodein<*>, GetPersonalCouponsUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): GetPersonalCouponsUseCase {
        // The parameter type alone selects the binding, because no tag is passed to instance().
        return GetPersonalCouponsUseCase(
            arg.instance()
        )
    }
}
