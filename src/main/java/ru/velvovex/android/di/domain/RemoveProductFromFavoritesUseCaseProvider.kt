package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase

internal object RemoveProductFromFavoritesUseCaseProvider : (NoArgBindingKodein<*>) -> RemoveProductFromFavoritesUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): RemoveProductFromFavoritesUseCase {
        val kodein = provider as DKodeinAware
        // Arguments are resolved in constructor order: service, holder, token use case, analytics.
        // Each lookup is untagged, and any missing binding throws before construction.
        return RemoveProductFromFavoritesUseCase(kodein.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseArg1TypeRef()), null), kodein.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseArg2TypeRef()), null), kodein.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseArg3TypeRef()), null), kodein.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseArg4TypeRef()), null))
    }
}
