/*
 * Creates the use case that resets the basket's parcel office point, resolving its API and
 * location repository from the Kodein container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket_v3.ResetParcelOfficePointBasketV3UseCase

internal object ResetParcelOfficePointBasketV3Factory: (NoArgBindingKodein<Any?>) -> ResetParcelOfficePointBasketV3UseCase {

    override fun invoke(provider: NoArgBindingKodein<Any?>): ResetParcelOfficePointBasketV3UseCase = with(provider) {
        // Both parameters are resolved by type within the provider receiver.
        ResetParcelOfficePointBasketV3UseCase(
            api = instance(),
            locationRepo = instance()
        )
    }
}
