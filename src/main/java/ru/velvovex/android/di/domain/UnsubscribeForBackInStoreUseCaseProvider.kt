/*
 * Builds an UnsubscribeForBackInStoreUseCase for Kodein from the favorites API, the in-memory
 * favorites holder and REESMediator. The object is the creation function and holds no state.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.usecases.products.UnsubscribeForBackInStoreUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator

internal object UnsubscribeForBackInStoreUseCaseProvider :
    (NoArgBindingKodein<*>) -> UnsubscribeForBackInStoreUseCase {

    /**
     * The holder comes before REESMediator here, which is the reverse of the subscribe provider.
     * Each position must match the constructor.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): UnsubscribeForBackInStoreUseCase =
        UnsubscribeForBackInStoreUseCase(
            provider.instance<FavoritesApiService>(),
            provider.instance<InMemoryFavoritesHolder>(),
            provider.instance<REESMediator>()
        )
}
