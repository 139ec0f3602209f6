/*
 * Builds a SubscribeForBackInStoreUseCase for Kodein from the favorites API, REESMediator and the
 * in-memory favorites holder. The object is the creation function and holds no state.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.usecases.products.SubscribeForBackInStoreUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator

internal object SubscribeForBackInStoreUseCaseProvider :
    (NoArgBindingKodein<*>) -> SubscribeForBackInStoreUseCase {

    /**
     * Here REESMediator is the second argument, unlike the unsubscribe providers. The
     * constructor's parameter order decides which position each type takes.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): SubscribeForBackInStoreUseCase =
        SubscribeForBackInStoreUseCase(
            provider.instance<FavoritesApiService>(),
            provider.instance<REESMediator>(),
            provider.instance<InMemoryFavoritesHolder>()
        )
}
