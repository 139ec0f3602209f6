/*
 * Builds SpecsProvider from a location repository and a value bound under the tag "domain". An
 * untagged binding of that type would not satisfy the second lookup.
 */
package ru.velvovex.android.di

import org.kodein.di.generic.instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

internal object SpecsProviderBinding : (NoArgSimpleBindingKodein<*>) -> SpecsProvider {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): SpecsProvider =
        SpecsProvider(
            locationRepo = p1.instance(),
            domain = p1.instance(tag = "domain")
        )
}
