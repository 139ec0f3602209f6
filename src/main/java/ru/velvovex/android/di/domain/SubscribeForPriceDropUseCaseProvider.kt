/*
 * Builds a SubscribeForPriceDropUseCase for Kodein from four bindings resolved by type, including
 * UserInfoRepo. Among the subscription providers here, this is the only one that also receives
 * user info.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.usecases.products.SubscribeForPriceDropUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator

internal object SubscribeForPriceDropUseCaseProvider :
    (NoArgBindingKodein<*>) -> SubscribeForPriceDropUseCase {

    /**
     * The instance calls resolve in constructor parameter order. A missing binding for any of the
     * four types makes this call fail when the use case is requested.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): SubscribeForPriceDropUseCase =
        SubscribeForPriceDropUseCase(
            provider.instance<FavoritesApiService>(),
            provider.instance<REESMediator>(),
            provider.instance<InMemoryFavoritesHolder>(),
            provider.instance<UserInfoRepo>()
        )
}
