/*
 * Builds an AppPresenterHolder by resolving twenty-one dependencies from the Kodein container when
 * the binding runs. Each argument wraps one of the TypeReference subclasses in TT to get a type
 * token. It then asks dkodein.Instance for the binding of that type. The object's signature fits
 * Kodein's no-argument binding function, taking a NoArgSimpleBindingKodein and returning the
 * instance.
 */
package ru.velvovex.android.di

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.screens.AppPresenterHolder

internal object AppPresenterHolderFactory : Function1<NoArgSimpleBindingKodein<*>, AppPresenterHolder> {
	/**
	 * with(singleton) brings dkodein into scope. Every lookup runs each time Kodein invokes this
	 * function, so how often they run depends on the binding this object is registered with.
	 */
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>): AppPresenterHolder = with(singleton) {
		// Arguments are positional, so their order must match the AppPresenterHolder constructor.
		// A null tag selects the untagged binding, and Kodein throws on any type with no such
		// binding.
		AppPresenterHolder(
			dkodein.Instance(
				TT(
					AppPresenterHolderInMemoryBasketHolderRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderLocationRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderIntentMediatorRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderGetBasketUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderGetLocationUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderLocationResultHolderRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderErrorHandlerRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderUseCaseExecutorsFactoryProviderRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderColorsRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderGetColorGroupsUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderSaveLocationUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderGetCategoriesUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderGetProductsByArticulsUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderMediaUtilsRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderUserInfoRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderAnalyticServiceRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderHighlightsRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderGetMainHighLightUseCaseRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderInMemoryCategoriesHolderRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderTokensRepoRef()
				), null
			),
			dkodein.Instance(
				TT(
					AppPresenterHolderUpdateUserPushTokenUseCaseRef()
				), null
			)
		)
	}
}
