/*
 * Creator for a singleton binding: ignores the Kodein context it is given and builds
 * PrefColorsRepo with no dependencies.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefColorsRepo

internal object PrefColorsRepoCreator : (NoArgSimpleBindingKodein<*>) -> PrefColorsRepo {
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefColorsRepo {
		return PrefColorsRepo()
	}
}
