/*
 * Assembles a SelectPickupOfficeBasketV2UseCase for a Kodein binding from the location repository
 * and basket API service in the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.basket.SelectPickupOfficeBasketV2UseCase

internal object SelectPickupOfficeBasketV2UseCaseProvider : (NoArgBindingKodein<*>) -> SelectPickupOfficeBasketV2UseCase {
    /**
     * The binding context is treated as DKodeinAware to reach dkodein, whose Instance call
     * retrieves each untagged dependency directly; repository goes first.
     */
    override fun invoke(kodein: NoArgBindingKodein<*>): SelectPickupOfficeBasketV2UseCase =
        SelectPickupOfficeBasketV2UseCase(
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<LocationRepo>() {}), null),
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<BasketApiV3Service>() {}), null)
        )
}
