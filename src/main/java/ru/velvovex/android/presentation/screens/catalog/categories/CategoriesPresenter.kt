/*
 * Loads the categories under one parent category and decides whether to list them or to open a
 * product catalog in their place. configureUpdate starts the getCategories executor. Its callback
 * awaits the use case result and takes one of three branches: replace the screen with a catalog of
 * the parent, replace it with a catalog of a "see all" entry, or show the list through viewState.
 * Taps on list items push either a product catalog or another categories screen for the tapped
 * category.
 */
package ru.velvovex.android.presentation.screens.catalog.categories

import kotlinx.coroutines.delay
import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.usecases.catalog.GetCategoriesUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment.CatalogParams

@InjectViewState
class CategoriesPresenter(
    private val parentCategory: String?,
    private val openedByDeeplink: Boolean,
    private val router: IRouter,
    private val analyticService: AnalyticService,
    private val inMemoryCategoriesHolder: InMemoryCategoriesHolder,
    getCategoriesUseCase: GetCategoriesUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
) : RefreshablePresenter<CategoriesView>(
    router,
    factoryProvider,
    errorHandler
) {

    /**
     * Tells the RefreshablePresenter base to run the update as the view attaches.
     */
    override val updateMode = UpdateMode.ON_ATTACH_VIEW

    /**
     * Callback runs with the params it was executed with and a deferred use case result. It must
     * await that result before it reads anything from it.
     */
    private val getCategories: UseCaseExecutor<GetCategoriesUseCase.Params, GetCategoriesUseCase.Result> =
            executorsFactory.create(getCategoriesUseCase) { params, deferred ->
            val result = deferred.await()
            // Only the root level (null parent) waits the extra 200 ms before acting on the
            // result.
            if (params.parentCategory == null) {
                delay(200)
            }
            val parent = result.parentCategory
            // A last-level result or a deeplink start skips the list entirely and replaces this
            // screen with products of the parent. If parent is null, category is null and the
            // retail group is a single empty string.
            if (result.isLastLvl || openedByDeeplink) {
                with(analyticService) { reportNavigationToProductList(parent?.name) }
                router.replaceScreen(
                        Screens.Catalog(
                                CatalogParams(
                                        category = parent,
                                        retailGroup = listOf(parent?.importId ?: "")
                                ),
                                parent?.name
                        )
                )
                catalogOpened()
            } else if (parent != null && parent.level == 3) {
                with(analyticService) { reportNavigationToProductList(parent.name) }
                router.replaceScreen(
                        Screens.Catalog(
                                CatalogParams(
                                        category = result.categories.firstOrNull { it.isSeeAll }
                                                ?: result.categories.first(),
                                        retailGroup = listOf(parent.importId)
                                ),
                                parent.name
                        )
                )
                catalogOpened()
            } else {
                // Only this branch keeps the user on the categories screen, with the two extra
                // entries added.
                viewState.showCategories(addSpecialCategories(result.categories), parent)
            }
        }

    private fun catalogOpened() {
        viewState.catalogOpened()
    }

    /**
     * Example: [A, B, C] with A not a mainCategory becomes [A, A with isWithDiscount, A with
     * isOnlyNew, B, C]. An empty list, or one whose first item is a mainCategory, is returned
     * unchanged.
     */
    private fun addSpecialCategories(categories: List<Category>): List<Category> {
        val result = mutableListOf<Category>()
        if (categories.isEmpty() || categories[0].mainCategory) {
            result.addAll(categories)
        } else {
            // The two extra entries are copies of the first category, each with one filter flag
            // set, placed right after it.
            val newCategoryDiscounted = categories[0].copy(isWithDiscount = true)
            val newCategoryNew = categories[0].copy(isOnlyNew = true)
            result.add(categories[0])
            result.add(newCategoryDiscounted)
            result.add(newCategoryNew)
            result.addAll(categories.subList(1, categories.size))
        }
        return result
    }

    /**
     * Returns a lambda rather than running at once, so the base class decides when the update
     * happens.
     */
    override fun configureUpdate(): () -> Unit = {
        if (parentCategory == null && !inMemoryCategoriesHolder.isDataValid()) {
            showLoading()
        }
        getCategories.execute(GetCategoriesUseCase.Params(parentCategory))
    }

    fun onCategoryPressed(category: Category) {
        // A "see all" entry opens its products in a new screen, with the entry's parent as retail
        // group or an empty string when it has none.
        if(category.isSeeAll) {
            with(analyticService) { reportNavigationToProductList(parentCategory) }
            router.navigateTo(
                    Screens.Catalog(
                            CatalogParams(
                                    category = category,
                                    retailGroup = listOf(category.parent ?: "")
                            ),
                            category.name
                    )
            )
            catalogOpened()
        } else {
            // Parent and grandparent names are looked up in the in-memory holder only for the
            // analytics report. Either one may be null.
            val parent = inMemoryCategoriesHolder.getCategory(parentCategory.toString())
            with(analyticService) { reportNavigationToNestedCategories(category,
                    parent?.name,
                    parent?.parent?.let {inMemoryCategoriesHolder.getCategory(it)}?.name
                    ) }
            router.navigateTo(Screens.Categories(category.importId))
        }
    }

    override fun onContactSupportPressed(screenName: String) {
        // Does nothing when no error has been recorded.
        lastError?.let {
            router.navigateTo(
                Screens.ReportError(screenName, it, !openedByDeeplink)
            )
        }
    }

    fun onSearchPressed() {
        router.navigateTo(Screens.SearchReesScreen())
    }
}
