/*
 * Records and forwards every StoreMapView call so that a Moxy presenter can call the view whether
 * or not a screen is attached. Each override follows the same steps. It wraps its arguments in a
 * matching inner ViewCommand and hands it to viewCommands.beforeApply, where the command's
 * strategy decides whether to keep it. It then forwards the call to each attached view, or stops
 * if none is attached. Stored commands are later replayed through their apply method, which
 * repeats the original call on a newly attached view.
 */
package ru.velvovex.android.presentation.screens.stores_map

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.store.KariStore

/**
 * Implements both the StoreMapView methods and those inherited from BasicMapView<KariStore>, one
 * command class per method.
 */
class `StoreMapView$$State` : MvpViewState<StoreMapView>(), StoreMapView {

    /**
     * beforeApply must run before the hasNotView check so that the strategy sees every call, even
     * one made while no view is attached.
     */
    override fun displayStoreList(stores: List<KariStore>) {
        val command = DisplayStoreListCommand(stores)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. The command stays wherever beforeApply put it: a stored
        // command waits for the next view, while this Skip command is simply lost.
        if (hasNotView()) return
        views.forEach { it.displayStoreList(stores) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list reference given by the caller, so a replay shows the same list object.
     */
    inner class DisplayStoreListCommand(val stores: List<KariStore>) : ViewCommand<StoreMapView>(
            "displayStoreList", SkipStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.displayStoreList(stores)
        }
    }

    override fun displaySelectedStore(selectedStore: KariStore) {
        val command = DisplaySelectedStoreCommand(selectedStore)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.displaySelectedStore(selectedStore) }
        viewCommands.afterApply(command)
    }

    inner class DisplaySelectedStoreCommand(val selectedStore: KariStore) : ViewCommand<StoreMapView>(
            "displaySelectedStore", SkipStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.displaySelectedStore(selectedStore)
        }
    }

    /**
     * With AddToEndSingle, calling true then false while detached leaves only the false command,
     * so an attaching view receives just false.
     */
    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        val command = MakeBottomSheetMatchParentCommand(matchParent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.makeBottomSheetMatchParent(matchParent) }
        viewCommands.afterApply(command)
    }

    inner class MakeBottomSheetMatchParentCommand(val matchParent: Boolean) : ViewCommand<StoreMapView>(
            "makeBottomSheetMatchParent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.makeBottomSheetMatchParent(matchParent)
        }
    }

    /**
     * Carries no arguments; under SkipStrategy, a navigation request made while no view is
     * attached is dropped, not replayed later.
     */
    override fun routeToMainTab() {
        val command = RouteToMainTabCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.routeToMainTab() }
        viewCommands.afterApply(command)
    }

    inner class RouteToMainTabCommand : ViewCommand<StoreMapView>(
            "routeToMainTab", SkipStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.routeToMainTab()
        }
    }

    /**
     * The dialog is Skip too, so it is not shown again when the view re-attaches after a
     * configuration change.
     */
    override fun showPointSelectionDialog(options: List<KariStore>) {
        val command = ShowPointSelectionDialogCommand(options)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPointSelectionDialog(options) }
        viewCommands.afterApply(command)
    }

    inner class ShowPointSelectionDialogCommand(val options: List<KariStore>) : ViewCommand<StoreMapView>(
            "showPointSelectionDialog", SkipStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.showPointSelectionDialog(options)
        }
    }

    /**
     * Example: two calls while detached, first with three stores, then with five; AddToEndSingle
     * keeps only the second, so the attaching view gets the five-store list.
     */
    override fun updateStores(stores: List<KariStore>) {
        val command = UpdateStoresCommand(stores)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateStores(stores) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command passes its own strategy class to ViewCommand; this one must stay
     * AddToEndSingleStrategy to match the annotation on updateStores.
     */
    inner class UpdateStoresCommand(val stores: List<KariStore>) : ViewCommand<StoreMapView>(
            "updateStores", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.updateStores(stores)
        }
    }

    override fun updateStore(store: KariStore) {
        val command = UpdateStoreCommand(store)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateStore(store) }
        viewCommands.afterApply(command)
    }

    inner class UpdateStoreCommand(val store: KariStore) : ViewCommand<StoreMapView>(
            "updateStore", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.updateStore(store)
        }
    }

    /**
     * duration is nullable and is passed through unchanged, including null, to each view and to
     * any replay.
     */
    override fun setMapPosition(params: MapParams, duration: Float?) {
        val command = SetMapPositionCommand(params, duration)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMapPosition(params, duration) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps both arguments so that a replay uses the last position requested.
     */
    inner class SetMapPositionCommand(val params: MapParams, val duration: Float?) : ViewCommand<StoreMapView>(
            "setMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.setMapPosition(params, duration)
        }
    }

    override fun setPoints(points: List<KariStore>) {
        val command = SetPointsCommand(points)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPoints(points) }
        viewCommands.afterApply(command)
    }

    inner class SetPointsCommand(val points: List<KariStore>) : ViewCommand<StoreMapView>(
            "setPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.setPoints(points)
        }
    }

    /**
     * lastSelectedPoint may be null, and the command stores it as given.
     */
    override fun updateSelectedPoint(selectedPoint: KariStore, lastSelectedPoint: KariStore?) {
        val command = UpdateSelectedPointCommand(selectedPoint, lastSelectedPoint)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateSelectedPoint(selectedPoint, lastSelectedPoint) }
        viewCommands.afterApply(command)
    }

    inner class UpdateSelectedPointCommand(val selectedPoint: KariStore, val lastSelectedPoint: KariStore?) : ViewCommand<StoreMapView>(
            "updateSelectedPoint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }
    }

    /**
     * Second setMapPosition overload, taking raw coordinates and zoom values; it gets its own
     * command class so that its four arguments can be replayed.
     */
    override fun setMapPosition(lat: Double, lng: Double, autoZoom: Boolean, userZoom: Float) {
        val command = SetMapPosition1Command(lat, lng, autoZoom, userZoom)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMapPosition(lat, lng, autoZoom, userZoom) }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same "setMapPosition" tag string as SetMapPositionCommand but is a separate class.
     */
    inner class SetMapPosition1Command(val lat: Double, val lng: Double, val autoZoom: Boolean, val userZoom: Float) : ViewCommand<StoreMapView>(
            "setMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.setMapPosition(lat, lng, autoZoom, userZoom)
        }
    }

    /**
     * The width and height are stored exactly as passed; no range check is made here.
     */
    override fun setFocusRect(width: Int, height: Int) {
        val command = SetFocusRectCommand(width, height)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setFocusRect(width, height) }
        viewCommands.afterApply(command)
    }

    inner class SetFocusRectCommand(val width: Int, val height: Int) : ViewCommand<StoreMapView>(
            "setFocusRect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.setFocusRect(width, height)
        }
    }

    /**
     * The reset is a stored AddToEndSingle command of its own class, separate from
     * SetFocusRectCommand.
     */
    override fun resetFocusRect() {
        val command = ResetFocusRectCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.resetFocusRect() }
        viewCommands.afterApply(command)
    }

    inner class ResetFocusRectCommand : ViewCommand<StoreMapView>(
            "resetFocusRect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoreMapView) {
            view.resetFocusRect()
        }
    }
}
