/*
 * Supplies Kodein with an order-creation use case built from the API and location repository
 * resolved from the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.clientOrder.CreateOrderUserCase

internal object CreateOrderFactory: (NoArgBindingKodein<Any?>) -> CreateOrderUserCase {

    /**
     * with(provider) makes each instance() call resolve against this container.
     */
    override fun invoke(provider: NoArgBindingKodein<Any?>): CreateOrderUserCase = with(provider) {
        CreateOrderUserCase(
            api = instance(),
            locationRepo = instance()
        )
    }
}
