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
        return RemoveProductFromFavoritesUseCase(kodein.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseFavoritesApiServiceTypeRef()), null), kodein.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseInMemoryFavoritesHolderTypeRef()), null), kodein.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseSaveTempTokenUseCaseTypeRef()), null), kodein.dkodein.Instance(TT(RemoveProductFromFavoritesUseCaseAnalyticServiceTypeRef()), null))
    }
}
