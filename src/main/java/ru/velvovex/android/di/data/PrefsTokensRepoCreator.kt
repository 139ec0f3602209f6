/*
 * Builds PrefsTokensRepo by resolving an untagged LastPhoneRepo from the binding's Kodein context,
 * so that type must be bound or retrieval fails.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefsTokensRepo

internal object PrefsTokensRepoCreator : (NoArgSimpleBindingKodein<*>) -> PrefsTokensRepo {
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefsTokensRepo {
		return PrefsTokensRepo(singleton.dkodein.Instance(TT(LastPhoneRepoRef()), null))
	}
}
