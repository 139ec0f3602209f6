/*
 * Kodein binding function that builds a new PrefFirstLaunchRepo on each invoke and ignores the
 * binding context argument.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefFirstLaunchRepo

object PrefFirstLaunchRepoBinding : (NoArgSimpleBindingKodein<*>) -> PrefFirstLaunchRepo {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): PrefFirstLaunchRepo = PrefFirstLaunchRepo()
}
