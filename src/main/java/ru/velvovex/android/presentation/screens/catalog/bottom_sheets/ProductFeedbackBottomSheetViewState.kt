/*
 * Implements the view interface and sits between the presenter and the attached views of the
 * feedback bottom sheet. Each method wraps its call in a ViewCommand, hands it to
 * viewCommands.beforeApply, forwards it to every attached view and then calls afterApply. The
 * order matters: beforeApply lets OneExecutionStateStrategy record the command before the view
 * check. A command sent while no view is attached is therefore kept and later run through the
 * command's apply once a view attaches. afterApply runs only after delivery and removes the
 * command, so it does not run again.
 */
package ru.velvovex.android.presentation.screens.catalog.bottom_sheets

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo

class `ProductFeedbackBottomSheetView$$State` : MvpViewState<ProductFeedbackBottomSheetView>(), ProductFeedbackBottomSheetView {
    override fun closeBottomSheet() {
        val command = CloseBottomSheetCommand()
        viewCommands.beforeApply(command)
        // With no view, return before afterApply so the recorded command stays pending for the
        // next attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeBottomSheet()
        }
        viewCommands.afterApply(command)
    }

    override fun showProductForFeedback(products: List<ProductReviewInfo>) {
        // The command keeps the list, so a pending delivery shows the same products.
        val command = ShowProductForFeedbackCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProductForFeedback(products)
        }
        viewCommands.afterApply(command)
    }

    override fun dismissBottomSheet() {
        val command = DismissBottomSheetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.dismissBottomSheet()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }


    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string given to ViewCommand is the command's tag, and the class argument selects
     * OneExecutionStateStrategy; apply replays the call on a view that attaches late.
     */
    inner class CloseBottomSheetCommand :
        ViewCommand<ProductFeedbackBottomSheetView>(
            "closeBottomSheet",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProductFeedbackBottomSheetView) {
            view.closeBottomSheet()
        }
    }

    inner class ShowProductForFeedbackCommand(val products: List<ProductReviewInfo>) :
        ViewCommand<ProductFeedbackBottomSheetView>(
            "showProductForFeedback",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProductFeedbackBottomSheetView) {
            view.showProductForFeedback(products)
        }
    }

    inner class DismissBottomSheetCommand :
        ViewCommand<ProductFeedbackBottomSheetView>(
            "dismissBottomSheet",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProductFeedbackBottomSheetView) {
            view.dismissBottomSheet()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<ProductFeedbackBottomSheetView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProductFeedbackBottomSheetView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ProductFeedbackBottomSheetView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProductFeedbackBottomSheetView) {
            view.hideProgress()
        }
    }
}
