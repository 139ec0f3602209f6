/*
 * Hands the removal of a basket item, identified by uuid with an optional delivery method, to the
 * queue executor and returns the basket that queueRemoveExecution produces.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.sync.BasketQueueExecutor
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * Убирает товар из корзины.
 * Операция ставится в очередь на исполнение.
 */
class QueueRemoveFromBasketUseCase(
        private val basketQueueExecutor: BasketQueueExecutor
) : UseCase<QueueRemoveFromBasketUseCase.Params, Basket> {
    /**
     * Adds no fields to RemoveProductFromBasketUseCase params and only gives this use case its own
     * parameter type.
     */
    class Params(
            uuid: String,
            deliveryMethod: DeliveryMethod.Type?
    ) : RemoveProductFromBasketUseCase.Params(uuid, deliveryMethod)

    override suspend fun execute(params: Params): Basket = basketQueueExecutor.queueRemoveExecution(params)
}
