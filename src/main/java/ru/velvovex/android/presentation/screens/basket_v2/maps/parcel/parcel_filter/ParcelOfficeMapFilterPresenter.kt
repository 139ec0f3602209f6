/*
 * Picks which filter list the parcel-office map filter screen shows when it first needs content.
 * Filters passed in by the caller win. Otherwise filters cached in the shared
 * InMemoryParcelOfficeHolder are reused. Only when that cache is empty does it run the points use
 * case with no filters. A successful load, also reached through clearFilters, replaces the cache
 * before showing it.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.parcel_filter

import kotlinx.coroutines.Deferred
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.data.storage.InMemoryParcelOfficeHolder
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.usecases.basket_v3.GetPVZPointBasketV3UseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

internal class ParcelOfficeMapFilterPresenter(
    private val activeFilters: List<FilterMenuItem>?,
    private val parcelOfficeHolder: InMemoryParcelOfficeHolder,
    getPVZPointBasketV3UseCase: GetPVZPointBasketV3UseCase,
    router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<ParcelOfficeMapFilterView>(router, factoryProvider, errorHandler) {

    /**
     * On success the awaited response's filters replace the holder's cache (clear, then put), so
     * no stale entry survives. Only the checkbox subset is shown, and the progress started in
     * configureUpdate is hidden. On failure the error goes to the base handler, a generic message
     * appears and the view is told loading failed.
     */
    private val getParcelOfficePointBasketV3UseCase = executorsFactory.create(
        useCase = getPVZPointBasketV3UseCase,
        onError = {
            onError(it)
            notifications.showCustomError(getString(R.string.error_something_bad_happened))
            viewState.errOfLoadFilters()
        },
        onSuccess = { _: GetPVZPointBasketV3UseCase.Params, deferred: Deferred<PVZMapResponse> ->
            val response = deferred.await()
            parcelOfficeHolder.clearPointsFilters()
            parcelOfficeHolder.putPointsFilters(response.filters)
            viewState.showFilters(filteringCheckboxFilters(parcelOfficeHolder.getPointsFilters()))
            hideProgress()
        }
    )

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    override fun configureUpdate(): () -> Unit = {
        if (activeFilters != null) {
            // Caller-supplied filters are shown exactly as given, without the checkbox filtering
            // applied to cached or loaded lists.
            viewState.showFilters(activeFilters)
        } else {
            if (parcelOfficeHolder.getPointsFilters().isNotEmpty()) {
                viewState.showFilters(filteringCheckboxFilters(parcelOfficeHolder.getPointsFilters()))
            } else {
                showLoadingInitial()
                getParcelOfficePointBasketV3UseCase.execute(
                    GetPVZPointBasketV3UseCase.Params(filters = emptyList())
                )
            }
        }
    }

    /**
     * Requests points with an empty filter list. On success the cache and the view are refreshed,
     * but no initial loading indicator is shown first.
     */
    fun clearFilters() {
        getParcelOfficePointBasketV3UseCase.execute(
            GetPVZPointBasketV3UseCase.Params(filters = emptyList())
        )
    }

    /**
     * Keeps, in order, only CHECKBOX items whose underlying filter item has entries. For example,
     * [checkbox with options, other type, checkbox without options] yields just the first item.
     * Empty input gives an empty list.
     */
    private fun filteringCheckboxFilters(list: List<FilterMenuItem>): List<FilterMenuItem> {
        val filters: MutableList<FilterMenuItem> = mutableListOf()
        list.forEach { menuItem ->
            if (menuItem.getType() == CatalogResponseFilters.FilterItemTypes.CHECKBOX) {
                if (!menuItem.originalFilterItem.isEmptyItems()) {
                    filters.add(menuItem)
                }
            }
        }
        return filters
    }


}
