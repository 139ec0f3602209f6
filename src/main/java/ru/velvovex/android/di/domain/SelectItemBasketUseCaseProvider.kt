/*
 * Supplies Kodein with a SelectItemBasketUseCase assembled from the container's basket API service
 * and location repository.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.basket.SelectItemBasketUseCase

internal object SelectItemBasketUseCaseProvider : (NoArgBindingKodein<*>) -> SelectItemBasketUseCase {
    /**
     * Unlike the V2 selection providers, this constructor takes the basket service first and the
     * repository second; swapping them would not type-check.
     */
    override fun invoke(kodein: NoArgBindingKodein<*>): SelectItemBasketUseCase =
        SelectItemBasketUseCase(
            kodein.dkodein.Instance(TT(object : TypeReference<BasketApiV3Service>() {}), null),
            kodein.dkodein.Instance(TT(object : TypeReference<LocationRepo>() {}), null)
        )
}
