package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.ToggleFavoritesUseCase

internal object ToggleFavoritesUseCaseProvider : (NoArgBindingKodein<*>) -> ToggleFavoritesUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): ToggleFavoritesUseCase {
        val kodein = provider as DKodeinAware
        // Argument order matters: service, GetFavoritesUseCase, SaveTempTokenUseCase, holder.
        // Resolving GetFavoritesUseCase also builds its five dependencies.
        return ToggleFavoritesUseCase(kodein.dkodein.Instance(TT(ToggleFavoritesUseCaseFavoritesApiServiceTypeRef()), null), kodein.dkodein.Instance(TT(ToggleFavoritesUseCaseGetFavoritesUseCaseTypeRef()), null), kodein.dkodein.Instance(TT(ToggleFavoritesUseCaseSaveTempTokenUseCaseTypeRef()), null), kodein.dkodein.Instance(TT(ToggleFavoritesUseCaseInMemoryFavoritesHolderTypeRef()), null))
    }
}
