/*
 * Stands between TableSizesPresenter and any attached TableSizesView, recording each call as a
 * command so it can be replayed to views that attach later. Every method follows the same order:
 * build the command, let viewCommands apply its strategy with beforeApply, and stop if no view is
 * attached. Otherwise it forwards the call to each attached view and finishes with afterApply.
 * Commands that share a tag under the tag strategy replace one another, so a reattached view gets
 * only the latest table state and the latest loading state.
 */
package ru.velvovex.android.presentation.screens.tablesizes

import android.text.Spanned
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

open class `TableSizesView$$State` : MvpViewState<TableSizesView>(), TableSizesView {

    /**
     * tableValues and spanCount are kept so apply can replay the same grid onto a newly attached
     * view.
     */
    open inner class ShowTableCommand(val tableValues: List<String>,
                                 val spanCount: Int) : ViewCommand<TableSizesView>(
        "table",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: TableSizesView) {
            view.showTable(tableValues, spanCount)
        }
    }

    override fun showTable(tableValues: List<String>, spanCount: Int) {
        val command = ShowTableCommand(tableValues, spanCount)
        // beforeApply runs before the no-view check, so a call made while no view is attached is
        // still recorded and delivered on attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showTable(tableValues, spanCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "table" tag with ShowTableCommand, so hiding the table discards a queued
     * showTable and vice versa.
     */
    open inner class HideTableCommand : ViewCommand<TableSizesView>(
        "table",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: TableSizesView) {
            view.hideTable()
        }
    }

    override fun hideTable() {
        val command = HideTableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.hideTable()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also tagged "table", but AddToEndSingleStrategy replaces only an earlier command of the same
     * class. An earlier showTable therefore stays queued beside it, while a later showTable or
     * hideTable still removes it because they clear by tag.
     */
    open inner class ShowLackingSizesDescriptionCommand : ViewCommand<TableSizesView>(
        "table",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TableSizesView) {
            view.showLackingSizesDescription()
        }
    }

    override fun showLackingSizesDescription() {
        val command = ShowLackingSizesDescriptionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showLackingSizesDescription()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy only the last image command is kept, including one carrying
     * null.
     */
    open inner class ShowTableImageCommand(val tableHtmlImage: String?) : ViewCommand<TableSizesView>(
        "showTableImage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TableSizesView) {
            view.showTableImage(tableHtmlImage)
        }
    }

    override fun showTableImage(tableHtmlImage: String?) {
        val command = ShowTableImageCommand(tableHtmlImage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showTableImage(tableHtmlImage)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowTableDescriptionCommand(val tableDesc: Spanned?) : ViewCommand<TableSizesView>(
        "showTableDescription",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TableSizesView) {
            view.showTableDescription(tableDesc)
        }
    }

    override fun showTableDescription(tableDesc: Spanned?) {
        val command = ShowTableDescriptionCommand(tableDesc)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showTableDescription(tableDesc)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowTableLabelCommand(val tableLabel: String?) : ViewCommand<TableSizesView>(
        "showTableLabel",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TableSizesView) {
            view.showTableLabel(tableLabel)
        }
    }

    override fun showTableLabel(tableLabel: String?) {
        val command = ShowTableLabelCommand(tableLabel)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showTableLabel(tableLabel)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading share the "loading" tag, so the queue holds whichever came last
     * and a reattached view sees the current loader state.
     */
    open inner class ShowLoadingCommand : ViewCommand<TableSizesView>(
        "loading",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: TableSizesView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showLoading()
        }

        viewCommands.afterApply(command)
    }

    open inner class HideLoadingCommand : ViewCommand<TableSizesView>(
        "loading",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: TableSizesView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.hideLoading()
        }

        viewCommands.afterApply(command)
    }
}
