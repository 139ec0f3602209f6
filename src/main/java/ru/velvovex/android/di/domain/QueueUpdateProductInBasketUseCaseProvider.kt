/*
 * Builds a QueueUpdateProductInBasketUseCase for Kodein by resolving its BasketQueueExecutor from
 * the binding context.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.sync.BasketQueueExecutor
import ru.velvovex.android.domain.usecases.basket.QueueUpdateProductInBasketUseCase

internal object QueueUpdateProductInBasketUseCaseProvider :
    (NoArgBindingKodein<*>) -> QueueUpdateProductInBasketUseCase {
    /**
     * Every invocation constructs a new use case; whether the executor is shared depends on its
     * own binding.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): QueueUpdateProductInBasketUseCase =
        QueueUpdateProductInBasketUseCase(provider.instance<BasketQueueExecutor>())
}
