/*
 * Implements ReviewsComponentView by recording each call as a Moxy ViewCommand and forwarding it
 * to every attached view. Every method follows the same order: build the command, pass it to
 * viewCommands.beforeApply so its strategy updates the stored queue, return early if no view is
 * attached, call the method on each view, then call afterApply. Each inner command class keeps the
 * call's arguments and replays them in apply, using the same tag and strategy class as the
 * annotation on the interface method.
 */
package ru.velvovex.android.presentation.components.reviews

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.velvovex.android.domain.model.ReviewStatisticsModel
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock

open class `ReviewsComponentView$$State` : MvpViewState<ReviewsComponentView>(), ReviewsComponentView {

    /**
     * Under AddToEndSingleStrategy, beforeApply drops any earlier ShowBlocksCommand from the queue
     * and appends this one, so a view that attaches later receives only the latest blocks and
     * totalCount.
     */
    override fun showBlocks(reviewBlocks: List<ReviewDetailBlock>, totalCount: Int) {
        val command = ShowBlocksCommand(reviewBlocks, totalCount)
        viewCommands.beforeApply(command)

        // When no view is attached, the command stays queued for replay on attach, and afterApply
        // is not reached.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBlocks(reviewBlocks, totalCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same list reference that was passed in, so it replays whatever that
     * list contains at replay time.
     */
    inner class ShowBlocksCommand(
        val reviewBlocks: List<ReviewDetailBlock>,
        val totalCount: Int
    ) : ViewCommand<ReviewsComponentView>("showBlocks", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReviewsComponentView) {
            view.showBlocks(reviewBlocks, totalCount)
        }
    }

    override fun showStatistics(statistics: ReviewStatisticsModel) {
        val command = ShowStatisticsCommand(statistics)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showStatistics(statistics)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command shares the "statistics" tag with HideStatisticsCommand. Under
     * AddToEndSingleTagStrategy a new command removes the queued one with that tag, so
     * showStatistics followed by hideStatistics leaves only the hide for a view that attaches
     * later.
     */
    inner class ShowStatisticsCommand(
        val statistics: ReviewStatisticsModel
    ) : ViewCommand<ReviewsComponentView>("statistics", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ReviewsComponentView) {
            view.showStatistics(statistics)
        }
    }

    override fun hideStatistics() {
        val command = HideStatisticsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideStatistics()
        }

        viewCommands.afterApply(command)
    }

    inner class HideStatisticsCommand : ViewCommand<ReviewsComponentView>("statistics", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ReviewsComponentView) {
            view.hideStatistics()
        }

    }

    override fun hideComponent() {
        val command = HideComponentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideComponent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * No other command has this class, so once queued, the hide is replayed to every view that
     * attaches afterwards.
     */
    inner class HideComponentCommand : ViewCommand<ReviewsComponentView>("hideComponent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReviewsComponentView) {
            view.hideComponent()
        }

    }

    /**
     * Hide and show of the empty state are separate command classes under AddToEndSingleStrategy,
     * so both can sit in the queue. On replay they run in queue order, and the one appended last
     * decides the final state.
     */
    override fun hideEmptyState() {
        val command = HideEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideEmptyState()
        }

        viewCommands.afterApply(command)
    }

    inner class HideEmptyStateCommand : ViewCommand<ReviewsComponentView>("hideEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReviewsComponentView) {
            view.hideEmptyState()
        }
    }

    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyState()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyStateCommand : ViewCommand<ReviewsComponentView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReviewsComponentView) {
            view.showEmptyState()
        }
    }

    /**
     * SkipStrategy keeps this command out of the queue, so a view that attaches after this call
     * never has the loading indicator shown.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand : ViewCommand<ReviewsComponentView>("showLoading", SkipStrategy::class.java) {
        override fun apply(view: ReviewsComponentView) {
            view.showLoading()
        }
    }

    /**
     * Like showLoading, this reaches only the views attached now. Because neither loading command
     * is replayed, the pair has an effect only while a view stays attached.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand : ViewCommand<ReviewsComponentView>("hideLoading", SkipStrategy::class.java) {
        override fun apply(view: ReviewsComponentView) {
            view.hideLoading()
        }
    }

}
