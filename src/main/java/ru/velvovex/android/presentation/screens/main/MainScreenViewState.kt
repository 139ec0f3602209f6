/*
 * Holds the view state that sits between the main-screen presenter and its attached views,
 * recording each call as a command and replaying it according to the command's strategy. Each
 * method wraps its arguments in a command and lets the command queue apply the strategy. It then
 * forwards the call to every attached view, if there is one, and lets the strategy drop commands
 * that should not persist. Inner command classes carry the tag and strategy the queue uses to
 * match and remove entries, and their apply replays the call on a newly attached view.
 */
package ru.velvovex.android.presentation.screens.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.model.MainScreenModel
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `MainScreenView$$State` : MvpViewState<MainScreenView>(), MainScreenView {

    /**
     * Every method below uses this same template; the order of beforeApply, the view check and
     * afterApply is what makes each strategy behave.
     */
    override fun showScreen(model: MainScreenModel) {
        val command = ShowScreenCommand(model)
        // Runs before any view is touched, so the command is recorded, or earlier same-tag
        // commands removed, even when no view is attached.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here: a stored command waits for replay, while a
        // Skip command is simply lost.
        if (hasNotView()) return
        views.forEach { it.showScreen(model) }
        // This is not reached on the early return, so a one-execution command stays queued until a
        // view attaches and runs it.
        viewCommands.afterApply(command)
    }

    override fun setCityName(city: City) {
        val command = SetCityNameCommand(city)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setCityName(city) }
        viewCommands.afterApply(command)
    }

    override fun setSearchScreenVisibility(isVisible: Boolean) {
        val command = SetSearchScreenVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSearchScreenVisibility(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun goToByAction(action: Action, withAd: Boolean) {
        val command = GoToByActionCommand(action, withAd)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.goToByAction(action, withAd) }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different tags, so AddToEndSingle keeps one of each. After show(3), hide,
     * show(5) the queue holds hide then show(5), which replays to a visible badge of 5.
     */
    override fun showNotificationCount(count: Int) {
        val command = ShowNotificationCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNotificationCount(count) }
        viewCommands.afterApply(command)
    }

    override fun hideNotificationCount() {
        val command = HideNotificationCountCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideNotificationCount() }
        viewCommands.afterApply(command)
    }

    override fun showBonusCard() {
        val command = ShowBonusCardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusCard() }
        viewCommands.afterApply(command)
    }

    override fun hideBonusCard() {
        val command = HideBonusCardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideBonusCard() }
        viewCommands.afterApply(command)
    }

    /**
     * Comes from the inherited RefreshablePage contract and uses a one-execution strategy, so it
     * runs once on whichever view receives it first.
     */
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reportUpdateConditionNotDefined() }
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setBannerState(state) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class must match the interface annotation; the tag is what
     * AddToEndSingle compares when removing an older command.
     */
    open inner class ShowScreenCommand(val mainScreenModel: MainScreenModel) :
        ViewCommand<MainScreenView>("showScreen", SkipStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.showScreen(mainScreenModel)
    }

    /**
     * AddToEnd never removes entries, so one instance per setCityName call accumulates in the
     * queue.
     */
    open inner class SetCityNameCommand(val location: City) :
        ViewCommand<MainScreenView>("setCityName", AddToEndStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.setCityName(location)
    }

    open inner class SetSearchScreenVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<MainScreenView>("setSearchScreenVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.setSearchScreenVisibility(isVisible)
    }

    open inner class GoToByActionCommand(val action: Action, val withAd: Boolean) :
        ViewCommand<MainScreenView>("goToByAction", SkipStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.goToByAction(action, withAd)
    }

    open inner class ShowNotificationCountCommand(val count: Int) :
        ViewCommand<MainScreenView>("showNotificationCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.showNotificationCount(count)
    }

    open inner class HideNotificationCountCommand :
        ViewCommand<MainScreenView>("hideNotificationCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.hideNotificationCount()
    }

    open inner class ShowBonusCardCommand :
        ViewCommand<MainScreenView>("showBonusCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.showBonusCard()
    }

    open inner class HideBonusCardCommand :
        ViewCommand<MainScreenView>("hideBonusCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.hideBonusCard()
    }

    open inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<MainScreenView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.reportUpdateConditionNotDefined()
    }

    /**
     * Only the latest banner state is replayed, because a new call replaces the queued command
     * with the same tag.
     */
    open inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<MainScreenView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainScreenView) = view.setBannerState(state)
    }
}
