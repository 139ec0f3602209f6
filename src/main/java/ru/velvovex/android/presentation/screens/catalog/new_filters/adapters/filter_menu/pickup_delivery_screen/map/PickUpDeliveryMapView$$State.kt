/*
 * Moxy view state for the pickup map screen: the presenter calls these methods instead of calling
 * the view, and each call is wrapped in a command object that Moxy can replay to views that attach
 * later. Every method follows the same order: record the command, return early if no view is
 * attached, otherwise call each attached view, then let the strategy finish with the command. The
 * strategy class in each command decides what is kept for replay: every call, only the latest of
 * its kind, or a single execution.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.map

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter.KariStoreSelect

open class `PickUpDeliveryMapView$$State` : MvpViewState<PickUpDeliveryMapView>(), PickUpDeliveryMapView {
    override fun showStores(stores: List<KariStoreSelect>) {
        val command = ShowStoresCommand(stores)
        // beforeApply runs first so the command is stored under its strategy even when no view is
        // attached; the early return below relies on this, since the stored command is what later
        // reaches the view.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showStores(stores)
        }
        // afterApply lets the strategy keep or drop the command once the attached views have
        // received it.
        viewCommands.afterApply(command)
    }
    /**
     * AddToEnd keeps every call, so three showStores calls made while no view is attached are all
     * replayed in order when one attaches.
     */
    open inner class ShowStoresCommand(val stores: List<KariStoreSelect>) : ViewCommand<PickUpDeliveryMapView>("showStores", AddToEndStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.showStores(stores)
        }
    }

    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        val command = MakeBottomSheetMatchParentCommand(matchParent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.makeBottomSheetMatchParent(matchParent)
        }
        viewCommands.afterApply(command)
    }
    /**
     * OneExecutionStateStrategy delivers the command once and then drops it, so a reattached view
     * does not get the bottom sheet resized again.
     */
    open inner class MakeBottomSheetMatchParentCommand(val matchParent: Boolean) : ViewCommand<PickUpDeliveryMapView>("makeBottomSheetMatchParent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.makeBottomSheetMatchParent(matchParent)
        }
    }

    override fun showSelectedStore(store: KariStoreSelect) {
        val command = ShowSelectedStoreCommand(store)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSelectedStore(store)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Also AddToEnd, so each selected store shown is kept and replayed in sequence, not just the
     * last one.
     */
    open inner class ShowSelectedStoreCommand(val store: KariStoreSelect) : ViewCommand<PickUpDeliveryMapView>("showSelectedStore", AddToEndStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.showSelectedStore(store)
        }
    }

    override fun setMapPosition(params: MapParams, duration: Float?) {
        val command = SetMapPositionCommand(params, duration)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setMapPosition(params, duration)
        }
        viewCommands.afterApply(command)
    }
    /**
     * AddToEndSingle keeps only the latest command of this kind: after two position calls, only
     * the second is replayed.
     */
    open inner class SetMapPositionCommand(val params: MapParams, val duration: Float?) : ViewCommand<PickUpDeliveryMapView>("setMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.setMapPosition(params, duration)
        }
    }

    override fun setPoints(points: List<KariStoreSelect>) {
        val command = SetPointsCommand(points)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPoints(points)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Only the newest point list survives for replay; an earlier list is dropped when another one
     * arrives.
     */
    open inner class SetPointsCommand(val points: List<KariStoreSelect>) : ViewCommand<PickUpDeliveryMapView>("setPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.setPoints(points)
        }
    }

    override fun updateSelectedPoint(selectedPoint: KariStoreSelect, lastSelectedPoint: KariStoreSelect?) {
        val command = UpdateSelectedPointCommand(selectedPoint, lastSelectedPoint)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }
        viewCommands.afterApply(command)
    }
    /**
     * lastSelectedPoint may be null and is passed on to the view unchanged.
     */
    open inner class UpdateSelectedPointCommand(val selectedPoint: KariStoreSelect, val lastSelectedPoint: KariStoreSelect?) : ViewCommand<PickUpDeliveryMapView>("updateSelectedPoint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }
    }

    override fun setMapPosition(lat: Double, lng: Double, autoZoom: Boolean, userZoom: Float) {
        val command = SetMapPosition1Command(lat, lng, autoZoom, userZoom)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setMapPosition(lat, lng, autoZoom, userZoom)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The suffix 1 gives the coordinate overload of setMapPosition its own command class, while it
     * keeps the same "setMapPosition" tag as SetMapPositionCommand.
     */
    open inner class SetMapPosition1Command(val lat: Double, val lng: Double, val autoZoom: Boolean, val userZoom: Float) : ViewCommand<PickUpDeliveryMapView>("setMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.setMapPosition(lat, lng, autoZoom, userZoom)
        }
    }

    override fun setFocusRect(width: Int, height: Int) {
        val command = SetFocusRectCommand(width, height)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setFocusRect(width, height)
        }
        viewCommands.afterApply(command)
    }
    open inner class SetFocusRectCommand(val width: Int, val height: Int) : ViewCommand<PickUpDeliveryMapView>("setFocusRect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.setFocusRect(width, height)
        }
    }

    override fun resetFocusRect() {
        val command = ResetFocusRectCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.resetFocusRect()
        }
        viewCommands.afterApply(command)
    }
    /**
     * AddToEndSingle keeps a single reset command, however many times it was called.
     */
    open inner class ResetFocusRectCommand : ViewCommand<PickUpDeliveryMapView>("resetFocusRect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickUpDeliveryMapView) {
            view.resetFocusRect()
        }
    }
}
