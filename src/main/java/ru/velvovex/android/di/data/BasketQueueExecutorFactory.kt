/*
 * Builds a BasketQueueExecutor for a Kodein binding by resolving each of its five collaborators
 * from the container that is building it.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.sync.BasketQueueExecutor
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.usecases.basket.AddProductToBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket.RemoveProductFromBasketUseCase
import ru.velvovex.android.domain.usecases.basket.UpdateProductInBasketUseCase

internal object BasketQueueExecutorFactory : (NoArgSimpleBindingKodein<*>) -> BasketQueueExecutor {

    /**
     * Each argument is looked up through dkodein with a token made by TT from a TypeReference and
     * a null tag, so only the untagged binding of that type matches. The arguments are positional
     * and must stay in the BasketQueueExecutor constructor order.
     */
    override fun invoke(it: NoArgSimpleBindingKodein<*>): BasketQueueExecutor =
        BasketQueueExecutor(
            it.dkodein.Instance<AddProductToBasketV3UseCase>(TT(AddProductToBasketV3UseCaseTypeRef()), null),
            it.dkodein.Instance<RemoveProductFromBasketUseCase>(TT(RemoveProductFromBasketUseCaseTypeRef()), null),
            it.dkodein.Instance<UpdateProductInBasketUseCase>(TT(UpdateProductInBasketUseCaseTypeRef()), null),
            it.dkodein.Instance<SmallProductUpdatesHub>(TT(SmallProductUpdatesHubTypeRef()), null),
            it.dkodein.Instance<InMemoryBasketHolder>(TT(InMemoryBasketHolderTypeRef()), null)
            )
}
