/*
 * Supplies the container with a factory lambda for GetStoresFromIdsUseCase; each invocation builds
 * a new use case around a resolved ScreenApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.delivery_points.GetStoresFromIdsUseCase

internal object GetStoresFromIdsUseCaseProvider : (NoArgBindingKodein<*>) -> GetStoresFromIdsUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): GetStoresFromIdsUseCase {
        // A null tag restricts the lookup to the untagged ScreenApiService binding, not a tagged
        // one.
        return GetStoresFromIdsUseCase((noArgKodein).dkodein.Instance(TT(GetStoresFromIdsUseCaseServiceType()), null) )
    }
}
