/*
 * Creator for a singleton binding: ignores the Kodein context it receives and constructs
 * PrefHighlightsRepo with no dependencies at all.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefHighlightsRepo

internal object PrefHighlightsRepoCreator : (NoArgSimpleBindingKodein<*>) -> PrefHighlightsRepo {
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefHighlightsRepo {
		return PrefHighlightsRepo()
	}
}
