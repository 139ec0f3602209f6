/*
 * Each invoke builds a ToggleFavoritesUseCase from four untagged Kodein lookups, one being
 * GetFavoritesUseCase, so this depends on that use case's binding resolving.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.ToggleFavoritesUseCase

internal object ToggleFavoritesUseCaseProvider : (NoArgBindingKodein<*>) -> ToggleFavoritesUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): ToggleFavoritesUseCase {
        // Order is API service, GetFavoritesUseCase, SaveTempTokenUseCase, favorites holder,
        // matching the constructor.
        return ToggleFavoritesUseCase(provider.dkodein.Instance(TT(ToggleFavoritesUseCaseFavoritesApiServiceTypeRef()), null), provider.dkodein.Instance(TT(ToggleFavoritesUseCaseGetFavoritesUseCaseTypeRef()), null), provider.dkodein.Instance(TT(ToggleFavoritesUseCaseSaveTempTokenUseCaseTypeRef()), null), provider.dkodein.Instance(TT(ToggleFavoritesUseCaseInMemoryFavoritesHolderTypeRef()), null))
    }
}
