/*
 * Resolves the untagged LocalCiceroneHolder from Kodein and asks it for the Cicerone stored under
 * key "MapFlow". It then returns that Cicerone's router.
 */
package ru.velvovex.android.di

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.terrakok.cicerone.Router

internal object MapFlowRouterFactory : Function1<NoArgSimpleBindingKodein<*>, Router> {
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>): Router = with(singleton) {
		dkodein.Instance(
			TT(
				MapFlowRouterLocalCiceroneHolderRef()
			), null
		).getCicerone("MapFlow").router
	}
}
