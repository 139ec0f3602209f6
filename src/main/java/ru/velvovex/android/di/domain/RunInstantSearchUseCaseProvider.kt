/*
 * Builds RunInstantSearchUseCase from a REESMediator and the in-memory favorites and basket
 * holders, all resolved from the container by type with no tag.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.search.RunInstantSearchUseCase

internal object RunInstantSearchUseCaseProvider : (NoArgBindingKodein<*>) -> RunInstantSearchUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): RunInstantSearchUseCase {
        // Lookups run left to right in argument order, mediator then favorites then basket, and
        // must match the constructor's positions; the first missing binding throws and stops
        // construction.
        return RunInstantSearchUseCase(kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.RunInstantSearchUseCaseProviderREESMediatorRef()), tag = null),
                kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.RunInstantSearchUseCaseProviderInMemoryFavoritesHolderRef()), tag = null),
                kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.RunInstantSearchUseCaseProviderInMemoryBasketHolderRef()), tag = null))
    }
}
