/*
 * Builds a GetCustomRecommendsUseCase by resolving four dependencies from Kodein on every
 * invocation, one of which is the REESMediator.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.recommends.GetCustomRecommendsUseCase

internal object GetCustomRecommendsUseCaseProvider: (NoArgBindingKodein<*>) -> GetCustomRecommendsUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetCustomRecommendsUseCase {
        // Order must match the constructor: location repo, mediator, catalog use case, favorites
        // holder. All four lookups use a null tag.
        return GetCustomRecommendsUseCase(kodein.dkodein.Instance(TT(GetCustomRecommendsUseCaseLocationRepoRef()), null),kodein.dkodein.Instance(TT(GetCustomRecommendsUseCaseREESMediatorRef()), null),kodein.dkodein.Instance(TT(GetCustomRecommendsUseCaseGetCatalogUseCaseRef()), null),kodein.dkodein.Instance(TT(GetCustomRecommendsUseCaseInMemoryFavoritesHolderRef()), null))
    }
}
