/*
 * Serializes basket add, remove and update requests through one channel so that a single coroutine
 * runs the matching use case for each in turn. Each public queue method wraps its parameters and a
 * CompletableDeferred into a QueueItem, sends it, and suspends until the consumer completes that
 * deferred with a result or an exception. The consumer loop starts in init on an IO scope and runs
 * as long as that scope. Adds are skipped when the in-memory basket already holds the same articul
 * and size, and a failed add notifies the updates hub for that articul.
 */
package ru.velvovex.android.data.sync

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.usecases.basket.AddProductToBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.basket.QueueRemoveFromBasketUseCase
import ru.velvovex.android.domain.usecases.basket.QueueUpdateProductInBasketUseCase
import ru.velvovex.android.domain.usecases.basket.RemoveProductFromBasketUseCase
import ru.velvovex.android.domain.usecases.basket.UpdateProductInBasketUseCase

class BasketQueueExecutor(
    @Deprecated("Need to use addPToBasketV2UseCase")
    private val addPToBasketV3UseCase: AddProductToBasketV3UseCase,
    private val removeProductFromBasketUseCase: RemoveProductFromBasketUseCase,
    private val updateProductInBasketUseCase: UpdateProductInBasketUseCase,
    private val smallProductUpdatesHub: SmallProductUpdatesHub,
    private val inMemoryBasketHolder: InMemoryBasketHolder
) {
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope itself.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * With a buffered channel, senders suspend only when the buffer is full, and items are
     * received in the order they were sent.
     */
    private val executionQueue = Channel<QueueItem>(Channel.BUFFERED)

    private val addToBasketResult = BroadcastChannel<Basket>(Channel.BUFFERED)

    init {
        // Basket operations are executed one at a time in the order they were queued
        scope.launch {
            // Every branch catches Exception and routes it into the item's deferred, so one
            // failing operation does not end this loop and later queued items still run.
            executionQueue.consumeEach { item ->
                when (item) {
                    is QueueItem.Add -> {
                        val params = item.params
                        val deferred = item.deferred
                        // An add for an articul and size already in the held basket completes at
                        // once without calling the use case.
                        if (inMemoryBasketHolder.get().contains(params.articul, params.size)) {
                            deferred.complete(Unit)
                        } else {
                            try {
                                val basket = addPToBasketV3UseCase.execute(params)
                                // A null basket still counts as success, so the waiting caller is
                                // released either way.
                                if (basket != null) {
                                    addToBasketResult.send(basket)
                                }
                                deferred.complete(Unit)
                            } catch (e: Exception) {
                                // On failure the hub is told that this articul's button animation
                                // is done, and then the error reaches the waiting caller.
                                smallProductUpdatesHub.notifyButtonAnimationCompleted(
                                    listOf(params.articul)
                                )
                                deferred.completeExceptionally(e)
                            }
                        }
                    }
                    is QueueItem.Remove -> {
                        try {
                            val result = removeProductFromBasketUseCase.execute(item.params)
                            item.deferred.complete(result)
                        } catch (e: Exception) {
                            item.deferred.completeExceptionally(e)
                        }
                    }
                    is QueueItem.Update -> {
                        try {
                            val result = updateProductInBasketUseCase.execute(item.params)
                            item.deferred.complete(result)
                        } catch (e: Exception) {
                            item.deferred.completeExceptionally(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns only after the queued add has been handled, and rethrows the use case's exception if
     * it failed.
     */
    suspend fun queueAddExecution(params: QueueAddToBasketUseCase.Params) {
        val deferred = CompletableDeferred<Unit>()
        executionQueue.send(QueueItem.Add(params, deferred))
        return deferred.await()
    }

    /**
     * Suspends until all earlier queued items finish, then returns the basket from the remove use
     * case or rethrows its exception.
     */
    suspend fun queueRemoveExecution(params: QueueRemoveFromBasketUseCase.Params): Basket {
        val deferred = CompletableDeferred<Basket>()
        executionQueue.send(QueueItem.Remove(params, deferred))
        return deferred.await()
    }

    /**
     * Works the same way as the remove method, but runs the update use case.
     */
    suspend fun queueUpdateExecution(params: QueueUpdateProductInBasketUseCase.Params): Basket {
        val deferred = CompletableDeferred<Basket>()
        executionQueue.send(QueueItem.Update(params, deferred))
        return deferred.await()
    }

    /**
     * Each item carries its own deferred, so the single consumer can answer the exact caller that
     * queued it.
     */
    private sealed class QueueItem {
        data class Add(
            val params: QueueAddToBasketUseCase.Params,
            val deferred: CompletableDeferred<Unit>
        ) : QueueItem()

        data class Remove(
            val params: QueueRemoveFromBasketUseCase.Params,
            val deferred: CompletableDeferred<Basket>
        ) : QueueItem()

        data class Update(
            val params: QueueUpdateProductInBasketUseCase.Params,
            val deferred: CompletableDeferred<Basket>
        ) : QueueItem()
    }
}
