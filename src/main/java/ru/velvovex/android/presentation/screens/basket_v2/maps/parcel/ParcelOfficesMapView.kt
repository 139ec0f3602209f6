/*
 * Declares the commands a presenter can send to the parcel-office map screen, on top of the shared
 * map commands. Each annotation picks the Moxy strategy that decides whether a command is kept and
 * replayed when a view attaches again.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.screens.base.BasicMapView

interface ParcelOfficesMapView : BaseView, BasicMapView<PvzOffice> {

    /**
     * Skip strategy: the command reaches only views attached at call time and is never replayed,
     * so a recreated screen does not reopen this sheet.
     */
    @StateStrategyType(SkipStrategy::class)
    fun displayOfficeListBottomSheet(parcelOffices: List<PvzOffice>, originalFilters: List<FilterMenuItem>?)

    @StateStrategyType(SkipStrategy::class)
    fun displaySelectedOfficeBottomSheet(selectedOffice: PvzOffice)

    /**
     * Kept as the latest state and replayed to a view that attaches later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun makeBottomSheetMatchParent(matchParent: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setActionButtonVisibility(isVisible: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showOfficeSelectionDialog(options: List<PvzOffice>)

    /**
     * Queued until one view receives it once, then dropped.
     */
    @OneExecution
    fun maximizingOfficesDialog()
}
