/*
 * Each invoke builds a new GetFavoriteStoresUseCase whose only dependency, the
 * FavoritesApiService, is pulled from Kodein by type token with no tag.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.GetFavoriteStoresUseCase

internal object GetFavoriteStoresUseCaseProvider : (NoArgBindingKodein<*>) -> GetFavoriteStoresUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetFavoriteStoresUseCase {
        return GetFavoriteStoresUseCase(provider.dkodein.Instance(TT(GetFavoriteStoresUseCaseFavoritesApiServiceTypeRef()), null))
    }
}
