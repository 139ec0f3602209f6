/*
 * Builds a SelectAddressBasketV2UseCase for Kodein, pulling the location repository and basket API
 * service from the binding's container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.basket.SelectAddressBasketV2UseCase

internal object SelectAddressBasketV2UseCaseProvider : (NoArgBindingKodein<*>) -> SelectAddressBasketV2UseCase {
    /**
     * Both lookups use no tag and run on each invocation; the repository argument precedes the
     * service to match the constructor.
     */
    override fun invoke(kodein: NoArgBindingKodein<*>): SelectAddressBasketV2UseCase = SelectAddressBasketV2UseCase(
        kodein.dkodein.Instance(TT(object : TypeReference<LocationRepo>() {}), null),
        kodein.dkodein.Instance(TT(object : TypeReference<BasketApiV3Service>() {}), null)
    )
}
