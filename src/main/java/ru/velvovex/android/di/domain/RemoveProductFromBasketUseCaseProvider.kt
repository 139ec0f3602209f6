/*
 * Builds RemoveProductFromBasketUseCase from Kodein by combining the basket API, the location
 * repository, the in-memory basket holder, SaveTempTokenUseCase and SmallProductUpdatesHub, each
 * resolved as an untagged binding through dkodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase
import ru.velvovex.android.domain.usecases.basket.RemoveProductFromBasketUseCase

object RemoveProductFromBasketUseCaseProvider :
    (NoArgBindingKodein<*>) -> RemoveProductFromBasketUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): RemoveProductFromBasketUseCase {
        val _di = provider.dkodein
        // Each generic<T>() keeps the full type at runtime, so Kodein matches the exact bound
        // type. The trailing comma after the last argument is allowed by Kotlin and changes
        // nothing.
        return RemoveProductFromBasketUseCase(
            _di.Instance(generic<BasketApiV3Service>(), null),
            _di.Instance(generic<LocationRepo>(), null),
            _di.Instance(generic<InMemoryBasketHolder>(), null),
            _di.Instance(generic<SaveTempTokenUseCase>(), null),
            _di.Instance(generic<SmallProductUpdatesHub>(), null),
        )
    }
}
