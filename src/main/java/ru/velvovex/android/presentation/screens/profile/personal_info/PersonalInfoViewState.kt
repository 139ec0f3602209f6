/*
 * Stands between the presenter and the attached PersonalInfoView instances, recording each call as
 * a command so that views attaching later receive it. Every method follows the same order: build
 * the command, let viewCommands apply its strategy through beforeApply, stop if no view is
 * attached, otherwise call each attached view and finish with afterApply. The inner command
 * classes carry the arguments and a tag equal to the method name, and replay the call on a given
 * view.
 */
package ru.velvovex.android.presentation.screens.profile.personal_info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `PersonalInfoView$$State`: MvpViewState<PersonalInfoView>(), PersonalInfoView {

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is delivered when a
        // view attaches. This matters most for one-shot commands, which are dropped only in
        // afterApply.
        if (hasNotView()) return
        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setBannerState(state)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleTagStrategy, a new showProfileInfo command replaces any queued command
     * with the same tag, so only the latest profile is replayed.
     */
    inner class ShowProfileInfoCommand(val profileInfo: ProfileInfo) : ViewCommand<PersonalInfoView>("showProfileInfo", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PersonalInfoView) {
            view.showProfileInfo(profileInfo = profileInfo)
        }
    }

    override fun showProfileInfo(profileInfo: ProfileInfo) {
        val command = ShowProfileInfoCommand(profileInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProfileInfo(profileInfo = profileInfo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps this command only until it has been applied once.
     */
    inner class ShowProfileDeletedMessageCommand(val message: String) : ViewCommand<PersonalInfoView>("showProfileDeletedMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalInfoView) {
            view.showProfileDeletedMessage(message = message)
        }
    }

    override fun showProfileDeletedMessage(message: String) {
        val command = ShowProfileDeletedMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProfileDeletedMessage(message = message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this class in the queue.
     */
    inner class ToHideBottomSheetsCommand : ViewCommand<PersonalInfoView>("toHideBottomSheets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalInfoView) {
            view.toHideBottomSheets()
        }
    }

    override fun toHideBottomSheets() {
        val command = ToHideBottomSheetsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.toHideBottomSheets()
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorChangeUserDataCommand : ViewCommand<PersonalInfoView>("onErrorChangeUserData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalInfoView) {
            view.onErrorChangeUserData()
        }
    }

    override fun onErrorChangeUserData() {
        val command = OnErrorChangeUserDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onErrorChangeUserData()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command runs once, like the deletion message, so it is not replayed after it has been
     * shown.
     */
    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<PersonalInfoView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalInfoView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * The banner state from the last call is the one replayed to newly attached views.
     */
    inner class SetBannerStateCommand(val state: BannerState) : ViewCommand<PersonalInfoView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalInfoView) {
            view.setBannerState(state = state)
        }
    }

}
