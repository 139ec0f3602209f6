/*
 * Declares the screen calls the parcel-office filter presenter makes: show a filter list or report
 * a failed load, each run once.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.parcel_filter

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

internal interface ParcelOfficeMapFilterView : RefreshablePage {

    @OneExecution
    fun errOfLoadFilters()

    @OneExecution
    fun showFilters(filters: List<FilterMenuItem>)

}
