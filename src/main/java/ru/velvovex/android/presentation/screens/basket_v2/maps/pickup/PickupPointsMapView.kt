/*
 * Declares the screen's view commands on top of the base map view. The Moxy strategy on each
 * command decides replay. SkipStrategy commands reach only a view that is attached at call time
 * and are never replayed. AddToEndSingleStrategy keeps just the latest call of each kind for
 * reattached views. The one-execution commands are delivered once and then dropped.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.screens.base.BasicMapView

interface PickupPointsMapView : BaseView, BasicMapView<PickupPoint> {

    @StateStrategyType(SkipStrategy::class)
    fun displayPickupPointsList(pickupPoints: List<PickupPoint>)

    @StateStrategyType(SkipStrategy::class)
    fun displaySelectedPointBottomSheet(selectedPoint: PickupPoint)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun makeBottomSheetMatchParent(matchParent: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setActionButtonVisibility(isVisible: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showPointSelectionDialog(options: List<PickupPoint>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoAvailablePointsDialog()

    @OneExecution
    fun maximizingOfficesDialog()
}
