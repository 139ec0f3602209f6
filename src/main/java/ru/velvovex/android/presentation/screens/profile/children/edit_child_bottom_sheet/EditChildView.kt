/*
 * Lists the commands the presenter can send to the child editor sheet. The annotations set how
 * Moxy keeps or replays each command when a view reattaches.
 */
package ru.velvovex.android.presentation.screens.profile.children.edit_child_bottom_sheet

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.presentation.common.base.LoadingView

interface EditChildView : LoadingView {
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun displayInitialChildInfo(info: Child)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showNameError()

  @OneExecution
  fun showSexErr()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showBirthDateError()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun exit()

  /**
   * Both loading calls share the tag "loading", so the view state keeps only the latest of the
   * two, and a reattached view receives just that one.
   */
  @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
  override fun hideLoading() {
    super.hideLoading()
  }

  @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
  override fun showLoading() {
    super.showLoading()
  }
}
