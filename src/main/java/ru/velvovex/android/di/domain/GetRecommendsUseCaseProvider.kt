/*
 * Builds a GetRecommendsUseCase whose only dependency, a REESMediator, is resolved from Kodein on
 * each invocation.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase

internal object GetRecommendsUseCaseProvider: (NoArgBindingKodein<*>) -> GetRecommendsUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetRecommendsUseCase {
        // If REESMediator is bound through REESMediatorProvider, this lookup also resolves that
        // mediator's five dependencies.
        return GetRecommendsUseCase(kodein.dkodein.Instance(TT(GetRecommendsUseCaseREESMediatorRef()), null))
    }
}
