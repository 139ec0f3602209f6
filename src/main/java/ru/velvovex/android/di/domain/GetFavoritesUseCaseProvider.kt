/*
 * Each invoke builds a GetFavoritesUseCase from five untagged Kodein lookups, one per type token,
 * passed in constructor order.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.GetFavoritesUseCase

internal object GetFavoritesUseCaseProvider : (NoArgBindingKodein<*>) -> GetFavoritesUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetFavoritesUseCase {
        // Instance returns the type named by its token, so swapping two differently typed
        // arguments fails to compile; a type with no untagged binding in the container makes this
        // invoke fail at runtime.
        return GetFavoritesUseCase(provider.dkodein.Instance(TT(GetFavoritesUseCaseCatalogApiServiceTypeRef()), null), provider.dkodein.Instance(TT(GetFavoritesUseCaseFavoritesApiServiceTypeRef()), null), provider.dkodein.Instance(TT(GetFavoritesUseCaseLocationRepoTypeRef()), null), provider.dkodein.Instance(TT(GetFavoritesUseCaseInMemoryFavoritesHolderTypeRef()), null), provider.dkodein.Instance(TT(GetFavoritesUseCaseInMemoryBasketHolderTypeRef()), null))
    }
}
