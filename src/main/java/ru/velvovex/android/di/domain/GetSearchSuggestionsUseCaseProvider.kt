/*
 * Creates GetSearchSuggestionsUseCase backed by the REESMediator that the container binds without
 * a tag, resolved anew on each invocation.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.search.GetSearchSuggestionsUseCase

internal object GetSearchSuggestionsUseCaseProvider : (NoArgBindingKodein<*>) -> GetSearchSuggestionsUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetSearchSuggestionsUseCase {
        // The DKodeinAware cast exposes dkodein; it throws ClassCastException if the receiver does
        // not implement that interface.
        return GetSearchSuggestionsUseCase((kodein as DKodeinAware).dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.GetSearchSuggestionsUseCaseProviderREESMediatorRef()), tag = null))
    }
}
