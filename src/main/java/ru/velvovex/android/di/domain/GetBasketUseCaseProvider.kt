/*
 * Creates a GetBasketUseCase for Kodein by resolving five collaborators: the basket API, location
 * repository, in-memory basket and favorites holders, and the temp-token saving use case.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase

internal object GetBasketUseCaseProvider : (NoArgBindingKodein<*>) -> GetBasketUseCase {
    /**
     * Every dependency is resolved by type with a null tag, so each must have an untagged binding
     * in the container.
     */
    override fun invoke(kodein: NoArgBindingKodein<*>): GetBasketUseCase =
        GetBasketUseCase(
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<BasketApiV3Service>() {}), null),
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<LocationRepo>() {}), null),
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<InMemoryBasketHolder>() {}), null),
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<InMemoryFavoritesHolder>() {}), null),
            (kodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<SaveTempTokenUseCase>() {}), null)
        )
}
