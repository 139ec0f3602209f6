/*
 * Builds FavoritesStore around a ToggleFavoritesUseCase that the container resolves by its
 * captured type with no tag.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.domain.stores.FavoritesStore

internal object FavoritesStoreProvider : (NoArgSimpleBindingKodein<*>) -> FavoritesStore {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): FavoritesStore {
        // Casting to DKodeinAware reaches dkodein; a receiver of another kind fails with
        // ClassCastException.
        return FavoritesStore((kodein as DKodeinAware).dkodein.Instance(
      type = TT(ru.velvovex.android.di.domain.FavoritesStoreProviderToggleFavoritesUseCaseRef()),
      tag = null))
    }
}
