/*
 * Creates the basket's delivery-methods use case, resolving its API and location repository from
 * the Kodein container on each invocation.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket_v3.GetDeliveryMethodsBasketV3UseCase

internal object GetDeliveryMethodsBasketV3Factory : (NoArgBindingKodein<Any?>) -> GetDeliveryMethodsBasketV3UseCase {

    override fun invoke(provider: NoArgBindingKodein<Any?>): GetDeliveryMethodsBasketV3UseCase =
        with(provider) {
            // Resolution fails if either type has no binding in the container.
            GetDeliveryMethodsBasketV3UseCase(
                api = instance(),
                locationRepo = instance()
            )
        }
}
