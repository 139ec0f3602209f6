/*
 * Builds a GetBonusHistoryUseCase from the Kodein binding context by resolving its single
 * constructor dependency.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.profile.GetBonusHistoryUseCase

internal object GetBonusHistoryUseCaseProvider : Function1<NoArgBindingKodein<*>, GetBonusHistoryUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): GetBonusHistoryUseCase {
        // The lookup type comes from the parameter type, and a missing binding makes Kodein throw.
        return GetBonusHistoryUseCase(
            arg.instance()
        )
    }
}
