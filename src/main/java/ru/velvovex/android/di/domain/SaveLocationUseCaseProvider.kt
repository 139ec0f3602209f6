/*
 * Kodein factory for SaveLocationUseCase. It resolves an untagged IntentMediator and an untagged
 * LocationRepo from the direct container, then passes them in that order to a new use case on each
 * call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.location.SaveLocationUseCase
import ru.velvovex.android.presentation.common.IntentMediator

internal object SaveLocationUseCaseProvider : (NoArgBindingKodein<*>) -> SaveLocationUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): SaveLocationUseCase {
        val dkodein = (provider as DKodeinAware).dkodein
        val intentMediator: IntentMediator = dkodein.Instance(
            TT(SaveLocationIntentMediatorRef()),
            tag = null
        )
        val locationRepo: LocationRepo = dkodein.Instance(
            TT(SaveLocationLocationRepoRef()),
            tag = null
        )
        // The arguments are positional, but the two types differ, so swapping them fails to
        // compile.
        return SaveLocationUseCase(
            intentMediator,
            locationRepo
        )
    }
}
