/*
 * Builds an UnsubscribeForPriceDropUseCase for Kodein from the favorites API, the in-memory
 * favorites holder and REESMediator. It needs the same three types as the back-in-store
 * unsubscribe provider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.usecases.products.UnsubscribeForPriceDropUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator

internal object UnsubscribeForPriceDropUseCaseProvider :
    (NoArgBindingKodein<*>) -> UnsubscribeForPriceDropUseCase {

    /**
     * The argument order follows this constructor's parameters. Unlike the price-drop subscribe
     * provider, it does not pass UserInfoRepo.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): UnsubscribeForPriceDropUseCase =
        UnsubscribeForPriceDropUseCase(
            provider.instance<FavoritesApiService>(),
            provider.instance<InMemoryFavoritesHolder>(),
            provider.instance<REESMediator>()
        )
}
