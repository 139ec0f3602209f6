/*
 * Builds a SaveProductInFavoritesUseCase for Kodein from four bindings resolved by type. The
 * object itself is the creation function, so it can serve as the lambda of a no-argument binding.
 * It holds no state between calls.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase

internal object SaveProductInFavoritesUseCaseProvider :
    (NoArgBindingKodein<*>) -> SaveProductInFavoritesUseCase {

    /**
     * Arguments are positional, so the order of the instance calls must follow the constructor's
     * parameter order. Resolution fails if any of the four types has no binding.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): SaveProductInFavoritesUseCase =
        SaveProductInFavoritesUseCase(
            provider.instance<FavoritesApiService>(),
            provider.instance<InMemoryFavoritesHolder>(),
            provider.instance<SaveTempTokenUseCase>(),
            provider.instance<AnalyticService>()
        )
}
