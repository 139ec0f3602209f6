/*
 * Loads the stored favorite articuls on each update and picks what the user sees. An empty list
 * makes the view show its empty state. A non-empty list replaces the navigation chain with a
 * catalog filtered to those articuls. The base class runs the closure from configureUpdate, which
 * starts the getFavorite executor. That executor's callbacks drive progress, errors and routing.
 */
package ru.velvovex.android.presentation.screens.favorites

import moxy.InjectViewState

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.favorites.GetFavoriteArticulsUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment

@InjectViewState
class FavoritesPresenter(
    private val router: IRouter,
    getFavoriteArticulsUseCase: GetFavoriteArticulsUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<FavoritesView>(router, factoryProvider, errorHandler) {

    /**
     * The update runs when a view attaches rather than on explicit refresh only.
     */
    override val updateMode: UpdateMode = UpdateMode.ON_ATTACH_VIEW

    /**
     * Holds the last loaded result. It stays empty until the first success.
     */
    private var articuls = emptyList<String>()

    /**
     * The executor takes an error callback first and a success callback second.
     */
    private val getFavorite: UseCaseExecutor<Unit, List<String>> = executorsFactory.create(
        getFavoriteArticulsUseCase,
        {
            // On failure, progress is cleared, the base presenter reports the error, and the
            // screen is left.
            hideProgress()
            onError(it)
            router.exit()
        },
        { _, deferred ->
            showProgress()
            // Suspends until the use case yields the list.
            articuls = deferred.await()
            hideProgress()

            // For example, an empty result shows the empty group. The result ["A1","B2"] instead
            // opens Main with a Catalog on top, limited to those two articuls.
            if (articuls.isEmpty())
                viewState.showEmptyFavorites()
            else {
                // Favorites are shown as a catalog filtered by the stored articuls
                router.newRootChain(
                    Screens.Main,
                    Screens.Catalog(
                        CatalogFragment.CatalogParams(
                            articuls = articuls,
                            screenTitle = getString(R.string.label_fragment_favorites),
                            isFavoriteScreen = true,
                            hideFindIcon = true
                        )
                    )
                )
            }
        }
    )

    /**
     * Loading is shown before the request starts, so it is visible while the result is pending.
     */
    override fun configureUpdate(): () -> Unit {
        return {
            showLoading()
            getFavorite.execute()
        }
    }
}
