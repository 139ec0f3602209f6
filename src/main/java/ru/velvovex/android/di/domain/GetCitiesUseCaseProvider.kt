/*
 * Kodein factory for GetCitiesUseCase. From the direct container it resolves four untagged
 * dependencies, each through its own type token: a LocationApiService, a DdataApiService, a
 * LocationRepo and an InMemoryCitiesHolder. It then hands them to the constructor in that order.
 * The lookups run one after another on each call, so a missing binding stops construction at the
 * first lookup that fails.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.data.retrofit.service.LocationApiService
import ru.velvovex.android.data.storage.InMemoryCitiesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.location.GetCitiesUseCase

internal object GetCitiesUseCaseProvider : (NoArgBindingKodein<*>) -> GetCitiesUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetCitiesUseCase {
        val dkodein = (provider as DKodeinAware).dkodein
        val locationApiService: LocationApiService = dkodein.Instance(
            TT(GetCitiesLocationApiServiceRef()),
            tag = null
        )
        val ddataApiService: DdataApiService = dkodein.Instance(
            TT(GetCitiesDdataApiServiceRef()),
            tag = null
        )
        val locationRepo: LocationRepo = dkodein.Instance(
            TT(GetCitiesLocationRepoRef()),
            tag = null
        )
        val cityHolder: InMemoryCitiesHolder = dkodein.Instance(
            TT(GetCitiesInMemoryCitiesHolderRef()),
            tag = null
        )
        // Arguments are positional, but all four types differ, so a swapped order fails to
        // compile.
        return GetCitiesUseCase(
            locationApiService,
            ddataApiService,
            locationRepo,
            cityHolder
        )
    }
}
