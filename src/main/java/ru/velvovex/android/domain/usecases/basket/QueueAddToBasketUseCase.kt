/*
 * Queues an add-to-basket operation for the executor. When requested, it first tells the product
 * updates hub to start the button animation, so the animation begins before the queued request
 * runs.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.sync.BasketQueueExecutor
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.GenericSize

/**
 * Usecase для добавления товара в корзину.
 * Операция ставится в очередь на исполнение.
 */
class QueueAddToBasketUseCase(
        private val basketQueueExecutor: BasketQueueExecutor,
        private val smallProductUpdatesHub: SmallProductUpdatesHub
) : UseCase<QueueAddToBasketUseCase.Params, Unit> {
    /**
     * Reuses the direct add use case's params, so the executor gets the same articul, size, count
     * and store or pick-point ids; only displayPreviewAnimation is added, defaulting to true.
     */
    class Params(
            articul: String,
            size: GenericSize? = null,
            count: Int = 1,
            val displayPreviewAnimation: Boolean = true,
            iStoreId: String? = null,
            pickPointId: String? = null
    ) : AddProductToBasketV3UseCase.Params(articul, size, count, iStoreId, pickPointId)

    override suspend fun execute(params: Params) {
        if (params.displayPreviewAnimation) {
            smallProductUpdatesHub.notifyButtonAnimationStarted(listOf(params.articul))
        }
        basketQueueExecutor.queueAddExecution(params)
    }
}
