package ru.velvovex.android.di

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.screens.AppPresenterHolder

/**
 * Builds the AppPresenterHolder singleton from twenty-one container lookups, each keyed by a
 * TypeReference subclass so the full generic type survives erasure.
 */
internal object AppModuleLambda20 : Function1<NoArgSimpleBindingKodein<*>, AppPresenterHolder> {
	/**
	 * The cast assumes the binding scope is DKodeinAware; any other implementation fails with
	 * ClassCastException at first resolution.
	 */
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>): AppPresenterHolder = with(singleton as DKodeinAware) {
		// Arguments are positional, so their order must match the AppPresenterHolder constructor
		// exactly; reordering same-typed lookups would compile but wire the wrong instance. Each
		// lookup passes a null tag, so only untagged bindings are found.
		AppPresenterHolder(
			dkodein.Instance(
				TT(
					AppModuleLambda20InMemoryBasketHolderRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20LocationRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20IntentMediatorRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20GetBasketUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20GetLocationUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20LocationResultHolderRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20ErrorHandlerRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20UseCaseExecutorsFactoryProviderRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20ColorsRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20GetColorGroupsUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20SaveLocationUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20GetCategoriesUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20GetProductsByArticulsUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20MediaUtilsRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20UserInfoRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20AnalyticServiceRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20HighlightsRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20GetMainHighLightUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20InMemoryCategoriesHolderRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20TokensRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppModuleLambda20UpdateUserPushTokenUseCaseRef()
				), null
			)
		)
	}
}
