/*
 * Each invoke builds a RemoveProductFromFavoritesUseCase from four untagged Kodein lookups:
 * favorites API service, favorites holder, SaveTempTokenUseCase and AnalyticService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase

internal object RemoveProductFromFavoritesUseCaseProvider : (NoArgBindingKodein<*>) -> RemoveProductFromFavoritesUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): RemoveProductFromFavoritesUseCase {
        // Order must match the constructor parameters; resolving SaveTempTokenUseCase runs its own
        // binding, so that binding must resolve too.
        return RemoveProductFromFavoritesUseCase(provider.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseFavoritesApiServiceTypeRef()), null), provider.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseInMemoryFavoritesHolderTypeRef()), null), provider.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseSaveTempTokenUseCaseTypeRef()), null), provider.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseAnalyticServiceTypeRef()), null))
    }
}
