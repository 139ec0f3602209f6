/*
 * Kodein factory for UpdateLocationIdUseCase. From the direct container it resolves, in order, a
 * LocationRepo, a LocationApiService, a SaveLocationUseCase and three in-memory holders for
 * categories, main screen and basket. Each is untagged and resolved through its own type token. It
 * then builds a new use case from them on each call. The lookups run in sequence, so the first
 * missing binding aborts construction before the constructor runs.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.LocationApiService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.location.SaveLocationUseCase
import ru.velvovex.android.domain.usecases.location.UpdateLocationIdUseCase

internal object UpdateLocationIdUseCaseProvider : (NoArgBindingKodein<*>) -> UpdateLocationIdUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): UpdateLocationIdUseCase {
        val dkodein = (provider as DKodeinAware).dkodein
        val locationRepo: LocationRepo = dkodein.Instance(
            TT(UpdateLocationIdLocationRepoRef()),
            tag = null
        )
        val locationApiService: LocationApiService = dkodein.Instance(
            TT(UpdateLocationIdLocationApiServiceRef()),
            tag = null
        )
        // The nested use case comes whole from its own binding, so its dependencies are resolved
        // there rather than here.
        val saveLocation: SaveLocationUseCase = dkodein.Instance(
            TT(UpdateLocationIdSaveLocationUseCaseRef()),
            tag = null
        )
        val inMemoryCategoriesHolder: InMemoryCategoriesHolder = dkodein.Instance(
            TT(UpdateLocationIdInMemoryCategoriesHolderRef()),
            tag = null
        )
        val inMemoryMainScreenHolder: InMemoryMainScreenHolder = dkodein.Instance(
            TT(UpdateLocationIdInMemoryMainScreenHolderRef()),
            tag = null
        )
        val inMemoryBasketHolder: InMemoryBasketHolder = dkodein.Instance(
            TT(UpdateLocationIdInMemoryBasketHolderRef()),
            tag = null
        )
        // All six types differ, so a reordered argument list fails to compile.
        return UpdateLocationIdUseCase(
            locationRepo,
            locationApiService,
            saveLocation,
            inMemoryCategoriesHolder,
            inMemoryMainScreenHolder,
            inMemoryBasketHolder
        )
    }
}
