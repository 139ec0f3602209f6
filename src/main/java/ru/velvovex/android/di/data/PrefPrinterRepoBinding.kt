/*
 * Builds a new PrefPrinterRepo on each invoke, with the return type inferred rather than declared.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefPrinterRepo

object PrefPrinterRepoBinding : (NoArgSimpleBindingKodein<*>) -> PrefPrinterRepo {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>) = PrefPrinterRepo()
}
