/*
 * Each invoke constructs a new GetFavoriteArticulsUseCase from the FavoritesApiService and
 * InMemoryFavoritesHolder resolved by Kodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.GetFavoriteArticulsUseCase

internal object GetFavoriteArticulsUseCaseProvider : (NoArgBindingKodein<*>) -> GetFavoriteArticulsUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetFavoriteArticulsUseCase {
        // Order follows the constructor, API service then holder; the null tag picks untagged
        // bindings.
        return GetFavoriteArticulsUseCase(provider.dkodein.Instance(TT(GetFavoriteArticulsUseCaseFavoritesApiServiceTypeRef()), null), provider.dkodein.Instance(TT(GetFavoriteArticulsUseCaseInMemoryFavoritesHolderTypeRef()), null))
    }
}
