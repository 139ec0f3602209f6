/*
 * Builds a ChangeDeliveryMethodUseCase inside a Kodein binding by fetching its basket service and
 * location repository from the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.basket.ChangeDeliveryMethodUseCase

internal object ChangeDeliveryMethodUseCaseProvider : (NoArgBindingKodein<*>) -> ChangeDeliveryMethodUseCase {
    /**
     * Each call constructs a fresh use case; the null tag selects untagged bindings, and arguments
     * follow the constructor order, service first.
     */
    override fun invoke(kodein: NoArgBindingKodein<*>): ChangeDeliveryMethodUseCase =
        ChangeDeliveryMethodUseCase(
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<BasketApiV3Service>() {}), null),
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<LocationRepo>() {}), null)
        )
}
