/*
 * Creates a SelectStoreBasketV2UseCase for Kodein using the location repository and basket API
 * service resolved from the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.basket.SelectStoreBasketV2UseCase

internal object SelectStoreBasketV2UseCaseProvider : (NoArgBindingKodein<*>) -> SelectStoreBasketV2UseCase {
    /**
     * Dependencies are fetched without a tag on every call, repository before service, mirroring
     * the constructor's parameter order.
     */
    override fun invoke(kodein: NoArgBindingKodein<*>): SelectStoreBasketV2UseCase =
        SelectStoreBasketV2UseCase(
            kodein.dkodein.Instance(TT(object : TypeReference<LocationRepo>() {}), null),
            kodein.dkodein.Instance(TT(object : TypeReference<BasketApiV3Service>() {}), null)
        )
}
