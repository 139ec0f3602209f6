/*
 * Builds a GetProductsByArticulsUseCase from the catalog API service and the location repository,
 * both resolved from the container for each construction.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase

object GetProductsByArticulsProvider : (NoArgBindingKodein<*>) -> GetProductsByArticulsUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetProductsByArticulsUseCase {
        // The arguments are named, so a change to the order of the use case's constructor
        // parameters would not mix up api and locationRepo.
        return GetProductsByArticulsUseCase(
            api = kodein.dkodein
                .Instance(TT(object : TypeReference<CatalogApiService>() {}), null),
            locationRepo = kodein.dkodein
                .Instance(TT(object : TypeReference<LocationRepo>() {}), null)
        )
    }
}
