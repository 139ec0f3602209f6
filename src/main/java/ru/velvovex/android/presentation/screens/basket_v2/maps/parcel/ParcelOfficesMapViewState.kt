/*
 * Implements the screen's view interface as a recording proxy between the presenter and the real
 * views. Each call wraps its arguments in a command object and hands it to the command queue,
 * where the command's strategy stores, replaces or ignores it. The call is then forwarded to every
 * attached view, and the strategy tidies the queue afterwards. With no view attached the call
 * stops after queueing, and stored commands are replayed to views that attach later through each
 * command's apply.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.filter.FilterMenuItem

/**
 * Extends MvpViewState for the command queue and the set of attached views. It also implements
 * ParcelOfficesMapView, so a presenter calls it exactly as it would call a view.
 */
class `ParcelOfficesMapView$$State` : MvpViewState<ParcelOfficesMapView>(), ParcelOfficesMapView {

    /**
     * beforeApply runs first so the queue is updated even when no view exists. Under SkipStrategy
     * nothing is stored, so a list sheet requested while detached is lost rather than shown later.
     */
    override fun displayOfficeListBottomSheet(parcelOffices: List<PvzOffice>, originalFilters: List<FilterMenuItem>?) {
        val command = DisplayOfficeListBottomSheetCommand(parcelOffices, originalFilters)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. For a one-execution command this leaves it queued for
        // the next view that attaches.
        if (hasNotView()) {
            return
        }
        // The same arguments are passed to each attached view in turn.
        for (view in views) {
            view.displayOfficeListBottomSheet(parcelOffices, originalFilters)
        }
        // afterApply runs only after a real delivery. Strategies use it to drop commands that must
        // not run twice.
        viewCommands.afterApply(command)
    }

    override fun displaySelectedOfficeBottomSheet(selectedOffice: PvzOffice) {
        val command = DisplaySelectedOfficeBottomSheetCommand(selectedOffice)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.displaySelectedOfficeBottomSheet(selectedOffice)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls keep only the newest value in the queue, so a recreated view gets the last
     * requested mode: true followed by false replays only false.
     */
    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        val command = MakeBottomSheetMatchParentCommand(matchParent)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.makeBottomSheetMatchParent(matchParent)
        }
        viewCommands.afterApply(command)
    }

    override fun setActionButtonVisibility(isVisible: Boolean) {
        val command = SetActionButtonVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setActionButtonVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dialog options reach only views attached now; a recreated view will not show the dialog
     * again.
     */
    override fun showOfficeSelectionDialog(options: List<PvzOffice>) {
        val command = ShowOfficeSelectionDialogCommand(options)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOfficeSelectionDialog(options)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under the one-execution strategy, a call made with no view attached waits in the queue. It
     * runs once when a view attaches, and afterApply then removes it.
     */
    override fun maximizingOfficesDialog() {
        val command = MaximizingOfficesDialogCommand()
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
     * This overload takes MapParams and an optional duration. It is wrapped in
     * SetMapPositionCommand, while the coordinate overload uses SetMapPosition1Command, so each
     * overload has its own command type even though both carry the tag setMapPosition.
     */
    override fun setMapPosition(params: MapParams, duration: Float?) {
        val command = SetMapPositionCommand(params, duration)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMapPosition(params, duration)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A newer call replaces the queued list instead of appending to it, so replay draws only the
     * latest set of points.
     */
    override fun setPoints(points: List<PvzOffice>) {
        val command = SetPointsCommand(points)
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
     * Carries the new selection together with the previous one, which may be null, and replays
     * them as one pair.
     */
    override fun updateSelectedPoint(selectedPoint: PvzOffice, lastSelectedPoint: PvzOffice?) {
        val command = UpdateSelectedPointCommand(selectedPoint, lastSelectedPoint)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }
        viewCommands.afterApply(command)
    }

    override fun setMapPosition(lat: Double, lng: Double, autoZoom: Boolean, userZoom: Float) {
        val command = SetMapPosition1Command(lat, lng, autoZoom, userZoom)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMapPosition(lat, lng, autoZoom, userZoom)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SetFocusRectCommand and ResetFocusRectCommand are separate queue entries. The queue keeps
     * the newest of each and replays them in the order of their last calls.
     */
    override fun setFocusRect(width: Int, height: Int) {
        val command = SetFocusRectCommand(width, height)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setFocusRect(width, height)
        }
        viewCommands.afterApply(command)
    }

    override fun resetFocusRect() {
        val command = ResetFocusRectCommand()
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
     * Each inner command stores its call's arguments and replays them through apply. The string is
     * the command's tag, and the class argument selects its strategy, matching the annotation on
     * the interface method.
     */
    inner class DisplayOfficeListBottomSheetCommand internal constructor(val parcelOffices: List<PvzOffice>, val originalFilters: List<FilterMenuItem>?) : ViewCommand<ParcelOfficesMapView>("displayOfficeListBottomSheet", SkipStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.displayOfficeListBottomSheet(parcelOffices, originalFilters)
        }
    }

    inner class DisplaySelectedOfficeBottomSheetCommand internal constructor(val selectedOffice: PvzOffice) : ViewCommand<ParcelOfficesMapView>("displaySelectedOfficeBottomSheet", SkipStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.displaySelectedOfficeBottomSheet(selectedOffice)
        }
    }

    inner class MakeBottomSheetMatchParentCommand internal constructor(val matchParent: Boolean) : ViewCommand<ParcelOfficesMapView>("makeBottomSheetMatchParent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.makeBottomSheetMatchParent(matchParent)
        }
    }

    inner class SetActionButtonVisibilityCommand internal constructor(val isVisible: Boolean) : ViewCommand<ParcelOfficesMapView>("setActionButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.setActionButtonVisibility(isVisible)
        }
    }

    inner class ShowOfficeSelectionDialogCommand internal constructor(val options: List<PvzOffice>) : ViewCommand<ParcelOfficesMapView>("showOfficeSelectionDialog", SkipStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.showOfficeSelectionDialog(options)
        }
    }

    /**
     * Holds no arguments, so replay only triggers the call again.
     */
    inner class MaximizingOfficesDialogCommand internal constructor() : ViewCommand<ParcelOfficesMapView>("maximizingOfficesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.maximizingOfficesDialog()
        }
    }

    inner class SetMapPositionCommand internal constructor(val params: MapParams, val duration: Float?) : ViewCommand<ParcelOfficesMapView>("setMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.setMapPosition(params, duration)
        }
    }

    inner class SetPointsCommand internal constructor(val points: List<PvzOffice>) : ViewCommand<ParcelOfficesMapView>("setPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.setPoints(points)
        }
    }

    inner class UpdateSelectedPointCommand internal constructor(val selectedPoint: PvzOffice, val lastSelectedPoint: PvzOffice?) : ViewCommand<ParcelOfficesMapView>("updateSelectedPoint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }
    }

    /**
     * Passes lat, lng, autoZoom and userZoom through unchanged under the same tag as
     * SetMapPositionCommand.
     */
    inner class SetMapPosition1Command internal constructor(val lat: Double, val lng: Double, val autoZoom: Boolean, val userZoom: Float) : ViewCommand<ParcelOfficesMapView>("setMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.setMapPosition(lat, lng, autoZoom, userZoom)
        }
    }

    inner class SetFocusRectCommand internal constructor(val width: Int, val height: Int) : ViewCommand<ParcelOfficesMapView>("setFocusRect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.setFocusRect(width, height)
        }
    }

    /**
     * Holds no state; its presence in the queue alone makes a reattached view reset its focus
     * rectangle.
     */
    inner class ResetFocusRectCommand internal constructor() : ViewCommand<ParcelOfficesMapView>("resetFocusRect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParcelOfficesMapView) {
            view.resetFocusRect()
        }
    }
}
