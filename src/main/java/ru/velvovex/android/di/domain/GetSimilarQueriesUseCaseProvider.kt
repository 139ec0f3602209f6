/*
 * Builds a GetSimilarQueriesUseCase around a REESMediator that Kodein resolves whenever the
 * function is called.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.recommends.GetSimilarQueriesUseCase

internal object GetSimilarQueriesUseCaseProvider: (NoArgBindingKodein<*>) -> GetSimilarQueriesUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetSimilarQueriesUseCase {
        // Uses the untagged REESMediator binding, the same one the two recommends providers
        // resolve.
        return GetSimilarQueriesUseCase(kodein.dkodein.Instance(TT(GetSimilarQueriesUseCaseREESMediatorRef()), null))
    }
}
