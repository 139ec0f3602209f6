/*
 * Creates GetBasketItemsForComponentUseCase by pulling GetBasketUseCase and the in-memory basket
 * holder from the Kodein container, so this use case is built on another bound use case rather
 * than on an API service.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.domain.usecases.basket.GetBasketItemsForComponentUseCase
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase

object GetBasketItemsForComponentUseCaseProvider :
    (NoArgBindingKodein<*>) -> GetBasketItemsForComponentUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetBasketItemsForComponentUseCase {
        val _di = (provider as DKodeinAware).dkodein
        // Arguments are positional, so their order must follow the constructor's parameters.
        return GetBasketItemsForComponentUseCase(
            _di.Instance(generic<GetBasketUseCase>(), null),
            _di.Instance(generic<InMemoryBasketHolder>(), null)
        )
    }
}
