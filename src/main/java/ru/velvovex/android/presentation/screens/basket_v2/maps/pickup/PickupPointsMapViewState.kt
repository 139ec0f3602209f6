/*
 * Implements PickupPointsMapView as a Moxy view state that sits between the presenter and the real
 * views. Each method wraps its arguments in a ViewCommand and lets viewCommands record it under
 * that command's strategy. It then forwards the call to every attached view and lets the strategy
 * react to delivery. The inner command classes hold the arguments, so a view attached later can
 * receive the same call through apply. Methods from the screen interface and from the shared map
 * interface follow the same sequence, which keeps recorded state and live views in step.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.order.PickupPoint

open class `PickupPointsMapView$$State` : MvpViewState<PickupPointsMapView>(),
        PickupPointsMapView {

    /**
     * Skip-strategy command: beforeApply stores nothing, so a list shown while no view is attached
     * is lost rather than shown later.
     */
    override fun displayPickupPointsList(pickupPoints: List<PickupPoint>) {
        val command: ViewCommand<PickupPointsMapView> =
                DisplayPickupPointsListCommand(pickupPoints)
        // Recording happens before the view check. Commands with a keeping strategy are therefore
        // queued even when no view is attached, and they reach the next view that attaches.
        viewCommands.beforeApply(command)
        // With no view attached the method returns early and afterApply is skipped. A
        // one-execution command then stays queued until a view takes it.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the same arguments directly. The command object serves only the
        // bookkeeping around this loop.
        for (view in views) {
            view.displayPickupPointsList(pickupPoints)
        }
        // afterApply is where one-execution commands are removed once delivered. For the other
        // strategies used here, the recorded state stays as beforeApply left it.
        viewCommands.afterApply(command)
    }

    override fun displaySelectedPointBottomSheet(selectedPoint: PickupPoint) {
        val command: ViewCommand<PickupPointsMapView> = DisplaySelectedPointBottomSheetCommand(
                selectedPoint)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.displaySelectedPointBottomSheet(selectedPoint)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A new call replaces the earlier recorded one, so a reattached view gets only the latest
     * height. For example, openStoreList's true followed by selectPoint's false leaves just false.
     */
    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        val command: ViewCommand<PickupPointsMapView> = MakeBottomSheetMatchParentCommand(
                matchParent)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.makeBottomSheetMatchParent(matchParent)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest visibility is kept, so a view that attaches mid-request still hides the
     * button.
     */
    override fun setActionButtonVisibility(isVisible: Boolean) {
        val command: ViewCommand<PickupPointsMapView> = SetActionButtonVisibilityCommand(
                isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setActionButtonVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showPointSelectionDialog(options: List<PickupPoint>) {
        val command: ViewCommand<PickupPointsMapView> = ShowPointSelectionDialogCommand(
                options)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPointSelectionDialog(options)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution command: it is queued in beforeApply and removed in afterApply after delivery.
     * The dialog therefore appears once, even if no view was attached at call time.
     */
    override fun showNoAvailablePointsDialog() {
        val command: ViewCommand<PickupPointsMapView> = ShowNoAvailablePointsDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoAvailablePointsDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun maximizingOfficesDialog() {
        val command: ViewCommand<PickupPointsMapView> = MaximizingOfficesDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.maximizingOfficesDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload and the latitude/longitude one below both carry the name setMapPosition, but
     * each records its own command class.
     */
    override fun setMapPosition(params: MapParams, duration: Float?) {
        val command: ViewCommand<PickupPointsMapView> = SetMapPositionCommand(params,
                duration)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMapPosition(params, duration)
        }
        viewCommands.afterApply(command)
    }

    override fun setPoints(points: List<PickupPoint>) {
        val command: ViewCommand<PickupPointsMapView> = SetPointsCommand(points)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPoints(points)
        }
        viewCommands.afterApply(command)
    }

    /**
     * lastSelectedPoint is null on the first selection. The command keeps both points, so a replay
     * can restore the previous marker as well.
     */
    override fun updateSelectedPoint(selectedPoint: PickupPoint, lastSelectedPoint: PickupPoint?) {
        val command: ViewCommand<PickupPointsMapView> = UpdateSelectedPointCommand(
                selectedPoint,
                lastSelectedPoint
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Raw-coordinate overload from the base map view. It records SetMapPosition1Command, kept
     * apart from the MapParams variant.
     */
    override fun setMapPosition(lat: Double, lng: Double, autoZoom: Boolean, userZoom: Float) {
        val command: ViewCommand<PickupPointsMapView> = SetMapPosition1Command(
                lat,
                lng,
                autoZoom,
                userZoom
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMapPosition(lat, lng, autoZoom, userZoom)
        }
        viewCommands.afterApply(command)
    }

    override fun setFocusRect(width: Int, height: Int) {
        val command: ViewCommand<PickupPointsMapView> = SetFocusRectCommand(
                width,
                height
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setFocusRect(width, height)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Reset uses a separate command class from SetFocusRectCommand. A replay can therefore carry
     * both the last set and a later reset, in call order.
     */
    override fun resetFocusRect() {
        val command: ViewCommand<PickupPointsMapView> = ResetFocusRectCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resetFocusRect()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Command classes hold the call's arguments. apply repeats the call on a view, which is how
     * recorded commands reach a view attached later.
     */
    inner class DisplayPickupPointsListCommand(
            val pickupPoints: List<PickupPoint>
    ) : ViewCommand<PickupPointsMapView>("displayPickupPointsList", SkipStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.displayPickupPointsList(pickupPoints)
        }

    }

    inner class DisplaySelectedPointBottomSheetCommand(
            val selectedPoint: PickupPoint
    ) : ViewCommand<PickupPointsMapView>("displaySelectedPointBottomSheet", SkipStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.displaySelectedPointBottomSheet(selectedPoint)
        }

    }

    inner class MakeBottomSheetMatchParentCommand(
            val matchParent: Boolean
    ) : ViewCommand<PickupPointsMapView>("makeBottomSheetMatchParent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.makeBottomSheetMatchParent(matchParent)
        }

    }

    inner class SetActionButtonVisibilityCommand(
            val isVisible: Boolean
    ) : ViewCommand<PickupPointsMapView>("setActionButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.setActionButtonVisibility(isVisible)
        }

    }

    inner class ShowPointSelectionDialogCommand(
            val options: List<PickupPoint>
    ) : ViewCommand<PickupPointsMapView>("showPointSelectionDialog", SkipStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.showPointSelectionDialog(options)
        }

    }

    /**
     * The command has no arguments, so every instance replays the same dialog call.
     */
    inner class ShowNoAvailablePointsDialogCommand : ViewCommand<PickupPointsMapView>("showNoAvailablePointsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.showNoAvailablePointsDialog()
        }
    }

    inner class MaximizingOfficesDialogCommand : ViewCommand<PickupPointsMapView>("maximizingOfficesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.maximizingOfficesDialog()
        }

    }

    /**
     * duration is nullable, and the presenter passes null in both of its calls.
     */
    inner class SetMapPositionCommand(
        val params: MapParams,
        val duration: Float?
    ) : ViewCommand<PickupPointsMapView>("setMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.setMapPosition(params, duration)
        }

    }

    inner class SetPointsCommand(
        val points: List<PickupPoint>
    ) : ViewCommand<PickupPointsMapView>("setPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.setPoints(points)
        }

    }

    inner class UpdateSelectedPointCommand(
        val selectedPoint: PickupPoint,
        val lastSelectedPoint: PickupPoint?
    ) : ViewCommand<PickupPointsMapView>("updateSelectedPoint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }

    }

    /**
     * Holds all four arguments of the coordinate overload, so a replay restores the zoom settings
     * as well as the position.
     */
    inner class SetMapPosition1Command(
        val lat: Double,
        val lng: Double,
        val autoZoom: Boolean,
        val userZoom: Float
    ) : ViewCommand<PickupPointsMapView>("setMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.setMapPosition(lat, lng, autoZoom, userZoom)
        }

    }

    inner class SetFocusRectCommand(
        val width: Int,
        val height: Int
    ) : ViewCommand<PickupPointsMapView>("setFocusRect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.setFocusRect(width, height)
        }

    }

    inner class ResetFocusRectCommand : ViewCommand<PickupPointsMapView>("resetFocusRect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PickupPointsMapView) {
            view.resetFocusRect()
        }

    }
}
