/*
 * Constructs the add-to-basket use case from four container-resolved dependencies whenever Kodein
 * invokes this object as a binding's creation function.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket.AddProductToBasketV3UseCase

internal object AddProductToBasketV3Factory : (NoArgBindingKodein<Any?>) -> AddProductToBasketV3UseCase {

    override fun invoke(provider: NoArgBindingKodein<Any?>): AddProductToBasketV3UseCase =
        with(provider) {
            // Named arguments keep this mapping independent of the constructor's parameter order.
            AddProductToBasketV3UseCase(
                locationRepo = instance(),
                inMemoryBasketHolder = instance(),
                api = instance(),
                saveTempTokenUseCase = instance()
            )
        }
}
