/*
 * Builds the queued remove-from-basket use case, which needs only the basket queue executor from
 * the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket.QueueRemoveFromBasketUseCase

internal object QueueRemoveFromBasketFactory : (NoArgBindingKodein<Any?>) -> QueueRemoveFromBasketUseCase {

    override fun invoke(provider: NoArgBindingKodein<Any?>): QueueRemoveFromBasketUseCase =
        with(provider) {
            // Unlike the add counterpart, this use case gets no updates hub.
            QueueRemoveFromBasketUseCase(basketQueueExecutor = instance())
        }
}
