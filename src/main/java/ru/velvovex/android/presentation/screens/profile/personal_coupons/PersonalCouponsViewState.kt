/*
 * Implements the view state that the presenter talks to in place of the real view. Each call wraps
 * its arguments in a command and records it in viewCommands. If no view is attached it stops
 * there; otherwise it calls every attached view and then finishes the command. A command's apply
 * method runs it against a view that attaches later, so the screen can be rebuilt from the
 * recorded queue. The strategy given to each command decides whether that command stays in the
 * queue, replaces an earlier one or is dropped after running.
 */
package ru.velvovex.android.presentation.screens.profile.personal_coupons

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

// Moxy resolves the view state by the "$$State" class name
class `PersonalCouponsView$$State`: MvpViewState<PersonalCouponsView>(), PersonalCouponsView {
    inner class ShowCouponsCommand(
        val coupons: List<PersonalCoupon>
    ) : ViewCommand<PersonalCouponsView>(
        "showCoupons",
        AddToEndStrategy::class.java
    ){
        /**
         * Runs when the queue is replayed to a view that was not attached when the call was made.
         */
        override fun apply(view: PersonalCouponsView) {
            view.showCoupons(coupons)
        }
    }

    override fun showCoupons(coupons: List<PersonalCoupon>) {
        val command = ShowCouponsCommand(coupons)
        // Recording comes before the attached-view check, so the command is kept even when no view
        // exists yet.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply; the command stays queued and runs on the next attach.
        if (hasNotView()) return
        for (view in views) {
            view.showCoupons(coupons)
        }
        // afterApply lets the strategy prune the queue once the command has reached the current
        // views.
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyNotificationCommand : ViewCommand<PersonalCouponsView>(
        "showEmptyNotification",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: PersonalCouponsView) {
            view.showEmptyNotification()
        }
    }

    override fun showEmptyNotification() {
        val command = ShowEmptyNotificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showEmptyNotification()
        }
        viewCommands.afterApply(command)
    }

    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<PersonalCouponsView>(
        "reportUpdateConditionNotDefined",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PersonalCouponsView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }
        viewCommands.afterApply(command)
    }

    inner class SetBannerStateCommand(
        val state: BannerState
    ) : ViewCommand<PersonalCouponsView>(
        "setBannerState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalCouponsView) {
            view.setBannerState(state)
        }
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
}
