/*
 * Produces a RemoveSelectedStoreBasketV2UseCase for a Kodein binding from the location repository
 * and basket API service held in the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.basket.RemoveSelectedStoreBasketV2UseCase

internal object RemoveSelectedStoreBasketV2UseCaseProvider : (NoArgBindingKodein<*>) -> RemoveSelectedStoreBasketV2UseCase {
    /**
     * Arguments follow this constructor's order, location repository before basket service; a new
     * use case is built per call.
     */
    override fun invoke(kodein: NoArgBindingKodein<*>): RemoveSelectedStoreBasketV2UseCase =
        RemoveSelectedStoreBasketV2UseCase(
            kodein.dkodein.Instance(TT(object : TypeReference<LocationRepo>() {}), null),
            kodein.dkodein.Instance(TT(object : TypeReference<BasketApiV3Service>() {}), null)
        )
}
