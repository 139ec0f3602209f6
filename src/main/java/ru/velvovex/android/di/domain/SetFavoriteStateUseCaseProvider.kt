package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.SetFavoriteStateUseCase

internal object SetFavoriteStateUseCaseProvider : (NoArgBindingKodein<*>) -> SetFavoriteStateUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): SetFavoriteStateUseCase {
        val kodein = provider as DKodeinAware
        // Untagged lookup because of the null tag. A missing FavoritesApiService binding throws
        // here.
        return SetFavoriteStateUseCase(kodein.dkodein.Instance(TT(SetFavoriteStateUseCaseFavoritesApiServiceTypeRef()), null))
    }
}
