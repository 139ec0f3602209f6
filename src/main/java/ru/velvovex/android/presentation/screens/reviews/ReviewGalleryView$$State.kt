/*
 * Holds the gallery screen's view commands and replays them to views that attach. Each method
 * queues its command through beforeApply, returns if no view is attached, calls every attached
 * view and then runs afterApply. Only the latest page list is kept for replay, while position
 * changes and stop-loading are delivered once and are not replayed after they have reached a view.
 */
package ru.velvovex.android.presentation.screens.reviews

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage

class `ReviewGalleryView$$State` : MvpViewState<ReviewGalleryView>(), ReviewGalleryView {

    override fun display(galleryPages: List<GalleryPage>) {

        val command = DisplayCommand(galleryPages)
        viewCommands.beforeApply(command)
        // Without a view the command stays queued, so a pending position or stop-loading call
        // reaches the next view to attach.
        if (hasNotView()) return
        for (view in views) {
            view.display(galleryPages)
        }
        viewCommands.afterApply(command)
    }

    override fun setGalleryPosition(position: Int) {

        val command = SetGalleryPositionCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setGalleryPosition(position)
        }
        viewCommands.afterApply(command)
    }

    override fun stopLoading() {

        val command = StopLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.stopLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: a new display command replaces any earlier one, so a replay shows only
     * the newest list.
     */
    inner class DisplayCommand(val galleryPages: List<GalleryPage>) :
        ViewCommand<ReviewGalleryView>(
            "display",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ReviewGalleryView) {
            view.display(galleryPages)
        }
    }

    inner class SetGalleryPositionCommand(val position: Int) :
        ViewCommand<ReviewGalleryView>(
            "setGalleryPosition",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ReviewGalleryView) {
            view.setGalleryPosition(position)
        }
    }

    inner class StopLoadingCommand() :
        ViewCommand<ReviewGalleryView>(
            "stopLoading",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ReviewGalleryView) {
            view.stopLoading()
        }
    }
}
