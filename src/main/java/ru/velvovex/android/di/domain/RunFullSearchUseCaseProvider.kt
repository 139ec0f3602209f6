/*
 * Creates RunFullSearchUseCase on top of the container's untagged REESMediator, which this
 * invocation looks up each time it runs.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.search.RunFullSearchUseCase

internal object RunFullSearchUseCaseProvider : (NoArgBindingKodein<*>) -> RunFullSearchUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): RunFullSearchUseCase {
        // Casting to DKodeinAware exposes dkodein; a receiver of another kind fails with
        // ClassCastException before any lookup.
        return RunFullSearchUseCase((kodein as DKodeinAware).dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.RunFullSearchUseCaseProviderREESMediatorRef()), tag = null))
    }
}
