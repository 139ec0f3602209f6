/*
 * Serves as the Moxy view state for EditChildView. Each interface call is wrapped in a command
 * object, handed to the command queue under its strategy, and then forwarded to every attached
 * view. When no view is attached, the method returns after queueing and leaves the command for
 * Moxy to apply once a view attaches. The inner command classes hold the call's arguments and
 * replay the call through apply.
 */
package ru.velvovex.android.presentation.screens.profile.children.edit_child_bottom_sheet

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.profile.Child

open class `EditChildView$$State` : MvpViewState<EditChildView>(), EditChildView {
  override fun displayInitialChildInfo(child: Child) {
    val command = DisplayInitialChildInfoCommand(child)
    // Queueing happens before the no-view check, so a call made while no view is attached is kept
    // rather than lost.
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    views.forEach { it.displayInitialChildInfo(child) }
    // afterApply lets the strategy drop commands that should run only once, now that they have
    // reached the views.
    viewCommands.afterApply(command)
  }

  override fun showNameError() {
    val command = ShowNameErrorCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    views.forEach { it.showNameError() }
    viewCommands.afterApply(command)
  }

  override fun showSexErr() {
    val command = ShowSexErrCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    views.forEach { it.showSexErr() }
    viewCommands.afterApply(command)
  }

  override fun showBirthDateError() {
    val command = ShowBirthDateErrorCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    views.forEach { it.showBirthDateError() }
    viewCommands.afterApply(command)
  }

  override fun exit() {
    val command = ExitCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    views.forEach { it.exit() }
    viewCommands.afterApply(command)
  }

  override fun showLoading() {
    val command = ShowLoadingCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    views.forEach { it.showLoading() }
    viewCommands.afterApply(command)
  }

  override fun hideLoading() {
    val command = HideLoadingCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    views.forEach { it.hideLoading() }
    viewCommands.afterApply(command)
  }

  inner class DisplayInitialChildInfoCommand(
    val info: Child,
  ) : ViewCommand<EditChildView>("displayInitialChildInfo", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EditChildView) {
      view.displayInitialChildInfo(info)
    }
  }

  inner class ShowNameErrorCommand :
    ViewCommand<EditChildView>("showNameError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EditChildView) {
      view.showNameError()
    }
  }

  inner class ShowSexErrCommand :
    ViewCommand<EditChildView>("showSexErr", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EditChildView) {
      view.showSexErr()
    }
  }

  inner class ShowBirthDateErrorCommand :
    ViewCommand<EditChildView>("showBirthDateError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EditChildView) {
      view.showBirthDateError()
    }
  }

  inner class ExitCommand :
    ViewCommand<EditChildView>("exit", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EditChildView) {
      view.exit()
    }
  }

  inner class ShowLoadingCommand :
    ViewCommand<EditChildView>("loading", AddToEndSingleTagStrategy::class.java) {
    override fun apply(view: EditChildView) {
      view.showLoading()
    }
  }

  inner class HideLoadingCommand :
    ViewCommand<EditChildView>("loading", AddToEndSingleTagStrategy::class.java) {
    override fun apply(view: EditChildView) {
      view.hideLoading()
    }
  }
}
