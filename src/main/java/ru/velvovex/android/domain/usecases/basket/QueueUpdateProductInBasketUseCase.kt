/*
 * Passes an update of a basket item's articul, size, count, order selection and delivery method to
 * the queue executor, returning the basket from queueUpdateExecution.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.sync.BasketQueueExecutor
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * Usecase для изменения товара в корзине.
 * Операция ставится в очередь на исполнение.
 */
class QueueUpdateProductInBasketUseCase(
        private val basketQueueExecutor: BasketQueueExecutor
) : UseCase<QueueUpdateProductInBasketUseCase.Params, Basket> {

    /**
     * isChosenForOrder defaults to true, so callers that omit it mark the item as selected for
     * ordering; deliveryMethod has no default and must be passed even when null.
     */
    class Params(
            uuid: String,
            articul: String,
            size: String?,
            count: Int,
            isChosenForOrder: Boolean = true,
            deliveryMethod: DeliveryMethod.Type?
    ) : UpdateProductInBasketUseCase.Params(uuid, articul, size, count, isChosenForOrder, deliveryMethod)

    override suspend fun execute(params: Params): Basket = basketQueueExecutor.queueUpdateExecution(params)
}
