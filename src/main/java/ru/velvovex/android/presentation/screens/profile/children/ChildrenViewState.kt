/*
 * Records each ChildrenView call as a Moxy command and forwards it to every attached view. Each
 * method builds a command and hands it to viewCommands.beforeApply so its strategy can queue it.
 * It returns early when no view is attached, leaving the command queued. Otherwise it calls all
 * views and then afterApply. List and banner commands use AddToEndSingleStrategy and stay as the
 * latest state, while dialog and report commands use OneExecutionStateStrategy and are dropped
 * after running once.
 */
package ru.velvovex.android.presentation.screens.profile.children

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `ChildrenView$$State` : MvpViewState<ChildrenView>(), ChildrenView {
    override fun showChildren(children: List<Child>) {
        val command = ShowChildrenCommand(children)
        viewCommands.beforeApply(command)
        // With no view attached the command is only queued; for example, two showChildren calls
        // while detached leave just the second list to replay on attach.
        if (hasNotView()) return
        for (view in views) view.showChildren(children)
        viewCommands.afterApply(command)
    }

    override fun showAddChildDialog(profileInfo: ProfileInfo) {
        val command = ShowAddChildDialogCommand(profileInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showAddChildDialog(profileInfo)
        viewCommands.afterApply(command)
    }

    override fun showEditChildDialog(profileInfo: ProfileInfo, editedChild: Child) {
        val command = ShowEditChildDialogCommand(profileInfo, editedChild)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showEditChildDialog(profileInfo, editedChild)
        viewCommands.afterApply(command)
    }

    /**
     * Forwarded like the others; its command is one-shot, so a view attached later receives it at
     * most once.
     */
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.reportUpdateConditionNotDefined()
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setBannerState(state)
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest list is kept and replayed to a newly attached view.
     */
    inner class ShowChildrenCommand(val children: List<Child>) :
            ViewCommand<ChildrenView>("showChildren", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChildrenView) {
            view.showChildren(children)
        }
    }

    /**
     * If queued while detached, it runs once on the next attach and is then discarded.
     */
    inner class ShowAddChildDialogCommand(val profileInfo: ProfileInfo) :
            ViewCommand<ChildrenView>("showAddChildDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildrenView) {
            view.showAddChildDialog(profileInfo)
        }
    }

    inner class ShowEditChildDialogCommand(val profileInfo: ProfileInfo, val editedChild: Child) :
            ViewCommand<ChildrenView>("showEditChildDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildrenView) {
            view.showEditChildDialog(profileInfo, editedChild)
        }
    }

    inner class ReportUpdateConditionNotDefinedCommand() :
            ViewCommand<ChildrenView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildrenView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Only the newest banner state is kept, replacing any earlier setBannerState command.
     */
    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<ChildrenView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChildrenView) {
            view.setBannerState(state)
        }
    }
}
