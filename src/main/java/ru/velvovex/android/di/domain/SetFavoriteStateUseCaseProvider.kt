/*
 * Each invoke constructs a new SetFavoriteStateUseCase, handing it the FavoritesApiService that
 * Kodein returns for the untagged binding of that type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.favorites.SetFavoriteStateUseCase

internal object SetFavoriteStateUseCaseProvider : (NoArgBindingKodein<*>) -> SetFavoriteStateUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): SetFavoriteStateUseCase {
        return SetFavoriteStateUseCase(provider.dkodein.Instance(TT(SetFavoriteStateUseCaseFavoritesApiServiceTypeRef()), null))
    }
}
