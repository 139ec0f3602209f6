/*
 * Builds the queued add-to-basket use case from a basket queue executor and a product updates hub,
 * both resolved through Kodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase

internal object QueueAddToBasketFactory : (NoArgBindingKodein<Any?>) -> QueueAddToBasketUseCase {

    override fun invoke(provider: NoArgBindingKodein<Any?>): QueueAddToBasketUseCase =
        with(provider) {
            // Named arguments bind each resolved value to its own parameter.
            QueueAddToBasketUseCase(
                basketQueueExecutor = instance(),
                smallProductUpdatesHub = instance()
            )
        }
}
