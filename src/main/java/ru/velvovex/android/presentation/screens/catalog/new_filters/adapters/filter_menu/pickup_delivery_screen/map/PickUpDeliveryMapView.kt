/*
 * Adds the screen's own view commands on top of the shared map view. The strategy annotations here
 * match the command strategies in PickUpDeliveryMapView$$State: the bottom sheet change runs only
 * once, and the store commands accumulate for replay.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.map

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.screens.base.BasicMapView
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter.KariStoreSelect

interface PickUpDeliveryMapView : BaseView, BasicMapView<KariStoreSelect> {
    @OneExecution
    fun makeBottomSheetMatchParent(matchParent: Boolean)

    @AddToEnd
    fun showStores(stores: List<KariStoreSelect>)

    @AddToEnd
    fun showSelectedStore(store: KariStoreSelect)
}
