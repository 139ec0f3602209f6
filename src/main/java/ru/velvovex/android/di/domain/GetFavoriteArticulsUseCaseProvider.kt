package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.GetFavoriteArticulsUseCase

internal object GetFavoriteArticulsUseCaseProvider : (NoArgBindingKodein<*>) -> GetFavoriteArticulsUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetFavoriteArticulsUseCase {
        // The cast throws ClassCastException if the binding context does not implement
        // DKodeinAware.
        val kodein = provider as DKodeinAware
        // Argument order must match the constructor: the service first, then the holder.
        return GetFavoriteArticulsUseCase(kodein.dkodein.Instance(TT(GetFavoriteArticulsUseCaseFavoritesApiServiceTypeRef()), null), kodein.dkodein.Instance(TT(GetFavoriteArticulsUseCaseInMemoryFavoritesHolderTypeRef()), null))
    }
}
