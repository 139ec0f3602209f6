/*
 * Implements CatalogView as a buffering layer between the presenter and any attached views. Each
 * call is wrapped in a ViewCommand, handed to the command queue, pushed to every attached view,
 * then reported back to the queue. The queue uses the strategy class given to each command to
 * decide what it keeps, and a view that attaches later receives the kept commands through their
 * apply methods. When no view is attached, a call stops after queueing and the command waits
 * there. Covers the CatalogView methods plus the two inherited from RefreshablePage.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.domain.model.CatalogItem
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `CatalogView$$State` : MvpViewState<CatalogView>(), CatalogView {

    /**
     * Every method below follows the same order. beforeApply lets the strategy enqueue the
     * command, and AddToEndSingleStrategy replaces an earlier one with the same tag. The
     * hasNotView check returns early so nothing is lost while detached. afterApply runs only after
     * delivery, which lets OneExecutionStateStrategy drop the command it has just executed.
     */
    override fun displayCatalogPageNotFound() {
        val command = DisplayCatalogPageNotFoundCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.displayCatalogPageNotFound()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A replay record: apply repeats the call on a view that attaches later, and the string tag is
     * what AddToEndSingleStrategy matches on to keep a single copy.
     */
    inner class DisplayCatalogPageNotFoundCommand : ViewCommand<CatalogView>("displayCatalogPageNotFound", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.displayCatalogPageNotFound()
        }
    }

    override fun setLastPage(isLastPage: Boolean) {
        val command = SetLastPageCommand(isLastPage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLastPage(isLastPage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Captures the argument at call time so a replay shows the value the presenter last sent; for
     * example, setLastPage(false) then setLastPage(true) leaves only the true command queued.
     */
    inner class SetLastPageCommand(
            val isLastPage: Boolean
    ) : ViewCommand<CatalogView>("setLastPage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.setLastPage(isLastPage)
        }
    }

    /**
     * Because the strategy keeps one command per tag, a reattached view gets only the newest list:
     * after two calls only the second list is replayed.
     */
    override fun showProducts(list: List<CatalogItem>) {
        val command = ShowProductsCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProducts(list)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProductsCommand(
            val list: List<CatalogItem>
    ) : ViewCommand<CatalogView>("showProducts", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.showProducts(list)
        }
    }

    override fun showFastCategories(list: List<Category>) {
        val command = ShowFastCategoriesCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFastCategories(list)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFastCategoriesCommand(
            val categories: List<Category>
    ) : ViewCommand<CatalogView>("showFastCategories", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.showFastCategories(categories)
        }
    }

    override fun showSortSelectedState(isSelected: Boolean) {
        val command = ShowSortSelectedStateCommand(isSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSortSelectedState(isSelected)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSortSelectedStateCommand(val isSelected: Boolean) : ViewCommand<CatalogView>("showSortSelectedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showSortSelectedState(isSelected)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so a call made while no view is attached is delivered to the
     * next attached view once and then discarded, and the sort chooser is not shown again on every
     * reattach.
     */
    override fun showChooseSort(list: List<Sort>) {
        val command = ShowChooseSortCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showChooseSort(list)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowChooseSortCommand(
            val sorts: List<Sort>
    ) : ViewCommand<CatalogView>("showChooseSort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.showChooseSort(sorts)
        }
    }

    override fun updateProductList() {
        val command = UpdateProductListCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProductList()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateProductListCommand : ViewCommand<CatalogView>("updateProductList", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.updateProductList()
        }
    }

    /**
     * Like the other one-off commands, a call made while detached is still delivered once when a
     * view attaches, so the signal is not lost.
     */
    override fun allowLoadingAfterError() {
        val command = AllowLoadingAfterErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.allowLoadingAfterError()
        }

        viewCommands.afterApply(command)
    }

    inner class AllowLoadingAfterErrorCommand : ViewCommand<CatalogView>("allowLoadingAfterError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.allowLoadingAfterError()
        }
    }

    /**
     * A null filterSize is queued and delivered like any other value; nothing here filters it out.
     */
    override fun setSizeFromFilter(filterSize: String?) {
        val command = SetSizeFromFilterCommand(filterSize)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setSizeFromFilter(filterSize)
        }

        viewCommands.afterApply(command)
    }

    inner class SetSizeFromFilterCommand(
            val filterSize: String?
    ) : ViewCommand<CatalogView>("setSizeFromFilter", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.setSizeFromFilter(filterSize)
        }
    }

    override fun showProductFeedbackRequest(products: List<ProductReviewInfo>) {
        val command = ShowProductFeedbackRequestCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductFeedbackRequest(products)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProductFeedbackRequestCommand(
            val products: List<ProductReviewInfo>
    ) : ViewCommand<CatalogView>("showProductFeedbackRequest", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.showProductFeedbackRequest(products)
        }
    }

    /**
     * This and setBannerState implement RefreshablePage methods and go through the same queue as
     * the catalog calls.
     */
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }

        viewCommands.afterApply(command)
    }

    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<CatalogView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Banner state uses AddToEndSingleStrategy, so only the latest BannerState is replayed to a
     * view that attaches later.
     */
    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBannerState(state)
        }

        viewCommands.afterApply(command)
    }


    inner class SetBannerStateCommand(
            val state: BannerState
    ) : ViewCommand<CatalogView>("setBannerState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CatalogView) {
            view.setBannerState(state)
        }
    }
}
