package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.GetFavoritesUseCase

/**
 * Builds a GetFavoritesUseCase from the container. Each of its five constructor arguments is
 * looked up by the type held in its matching type reference.
 */
internal object GetFavoritesUseCaseProvider : (NoArgBindingKodein<*>) -> GetFavoritesUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetFavoritesUseCase {
        val kodein = provider as DKodeinAware
        // Lookups go in constructor order with a null tag, so only untagged bindings match. A
        // missing binding makes the lookup throw.
        return GetFavoritesUseCase(kodein.dkodein.Instance(TT(GetFavoritesUseCaseCatalogApiServiceTypeRef()), null), kodein.dkodein.Instance(TT(GetFavoritesUseCaseFavoritesApiServiceTypeRef()), null), kodein.dkodein.Instance(TT(GetFavoritesUseCaseLocationRepoTypeRef()), null), kodein.dkodein.Instance(TT(GetFavoritesUseCaseInMemoryFavoritesHolderTypeRef()), null), kodein.dkodein.Instance(TT(GetFavoritesUseCaseInMemoryBasketHolderTypeRef()), null))
    }
}
