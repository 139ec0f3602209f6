/*
 * Implements BonusHistoryView as a Moxy view state. Each call is wrapped in a ViewCommand tagged
 * with its method name and strategy, recorded in viewCommands, and then forwarded to every
 * attached view. Moxy replays the recorded commands to views that attach later, according to each
 * strategy. The four screen methods append every call, reportUpdateConditionNotDefined runs once,
 * and setBannerState keeps only its latest state.
 */
package ru.velvovex.android.presentation.screens.profile.bonus_history

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.profile.bonuses.BonusHistory
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggle3SwitchView

class `BonusHistoryView$$State`: MvpViewState<BonusHistoryView>(), BonusHistoryView {

    /**
     * The command holds the list and the position, so a replay shows the same data. Because
     * earlier showBonusHistory calls stay queued, a reattached view receives all of them and ends
     * on the last.
     */
    inner class ShowBonusHistoryCommand(val bonuses: List<BonusHistory>, val position: SlidingToggle3SwitchView.Switch3Position): ViewCommand<BonusHistoryView>("showBonusHistory", AddToEndStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.showBonusHistory(bonuses, position)
        }
    }

    override fun showBonusHistory(bonuses: List<BonusHistory>, position: SlidingToggle3SwitchView.Switch3Position) {
        val command =
            ShowBonusHistoryCommand(
                bonuses,
                position
            )
        // beforeApply records the command before any view is touched, so it is kept even when no
        // view is attached.
        viewCommands.beforeApply(command)

        // With no view, the command is only recorded and reaches a view once one attaches.
        if (hasNotView()) return

        views.forEach { it.showBonusHistory(bonuses, position) }
        // afterApply lets the strategy act on a command that has run; this is where a one-shot
        // command is dropped.
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand: ViewCommand<BonusHistoryView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand: ViewCommand<BonusHistoryView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowErrCommand: ViewCommand<BonusHistoryView>("showErr", AddToEndStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.showErr()
        }
    }

    override fun showErr() {
        val command =
            ShowErrCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErr() }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy delivers the report once and then drops it, so it is not replayed.
     */
    inner class ReportUpdateConditionNotDefinedCommand: ViewCommand<BonusHistoryView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    override fun reportUpdateConditionNotDefined() {
        val command =
            ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.reportUpdateConditionNotDefined() }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest setBannerState command, so a replay restores
     * just the current banner state.
     */
    inner class SetBannerStateCommand(val state: BannerState): ViewCommand<BonusHistoryView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.setBannerState(state)
        }
    }

    override fun setBannerState(state: BannerState) {
        val command =
            SetBannerStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setBannerState(state) }
        viewCommands.afterApply(command)
    }
}
