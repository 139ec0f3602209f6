/*
 * Creates a RefreshProfileInfoUseCase for a Kodein binding by resolving an AsyncProfileHolder and
 * a GetProfileInfoUseCase. Unlike the API-based factories here, it depends on another use case
 * from the same container, so GetProfileInfoUseCase must be bound as well.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.RefreshProfileInfoUseCase
import ru.velvovex.android.presentation.screens.profile.AsyncProfileHolder

object RefreshProfileInfoUseCaseFactory : (NoArgSimpleBindingKodein<*>) -> RefreshProfileInfoUseCase {

    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): RefreshProfileInfoUseCase {
        // Both lookups cast to DKodeinAware, and a context that lacks it fails with
        // ClassCastException.
        val asyncProfileHolder = (kodein as DKodeinAware).dkodein.Instance<AsyncProfileHolder>(
            type = TT(RefreshProfileAsyncProfileHolderTypeRef()),
            tag = null
        )
        val getProfileInfo = (kodein as DKodeinAware).dkodein.Instance<GetProfileInfoUseCase>(
            type = TT(RefreshProfileGetProfileInfoTypeRef()),
            tag = null
        )
        return RefreshProfileInfoUseCase(asyncProfileHolder, getProfileInfo)
    }
}
