/*
 * Moxy view state for CategoriesView. Each method wraps its call in a command and registers it
 * with viewCommands first, so the command is kept even when no view is attached. It then returns
 * if no view is attached. Otherwise it forwards the call to every attached view and lets
 * viewCommands react after applying.
 */
package ru.velvovex.android.presentation.screens.catalog.categories

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `CategoriesView$$State` : MvpViewState<CategoriesView>(), CategoriesView {

    override fun showCategories(categories: List<Category>, parentCategory: Category?) {
        val command = ShowCategoriesCommand(categories, parentCategory)
        // Registering before the hasNotView check lets a view that attaches later get this command
        // replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.run { forEach { it.showCategories(categories, parentCategory) } }
        viewCommands.afterApply(command)
    }

    override fun catalogOpened() {
        val command = CatalogOpenedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.run { forEach { it.catalogOpened() } }
        viewCommands.afterApply(command)
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.run { forEach { it.reportUpdateConditionNotDefined() } }
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.run { forEach { it.setBannerState(state) } }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest showCategories for replay, dropping older ones.
     */
    inner class ShowCategoriesCommand constructor(
        val categories: List<Category>,
        val parentCategory: Category?
    )
        : ViewCommand<CategoriesView>("showCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoriesView) {
            view.showCategories(categories, parentCategory)
        }
    }

    /**
     * OneExecutionStateStrategy runs the command once and does not replay it on reattach.
     */
    inner class CatalogOpenedCommand constructor()
        : ViewCommand<CategoriesView>("catalogOpened", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoriesView) {
            view.catalogOpened()
        }
    }

    inner class ReportUpdateConditionNotDefinedCommand
        : ViewCommand<CategoriesView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoriesView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Like showCategories, only the newest banner state is kept for replay.
     */
    inner class SetBannerStateCommand constructor(
        val state: BannerState
    )
        : ViewCommand<CategoriesView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoriesView) {
            view.setBannerState(state)
        }
    }
}
