/*
 * Each invoke constructs a new UpdateSubscribeFavoriteUseCase with the FavoritesApiService from
 * the untagged Kodein binding; the lookup fails if no such binding exists.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.products.UpdateSubscribeFavoriteUseCase

internal object UpdateSubscribeFavoriteUseCaseProvider : (NoArgBindingKodein<*>) -> UpdateSubscribeFavoriteUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): UpdateSubscribeFavoriteUseCase {
        return UpdateSubscribeFavoriteUseCase(provider.dkodein.Instance(TT(UpdateSubscribeFavoriteUseCaseFavoritesApiServiceTypeRef()), null))
    }
}
