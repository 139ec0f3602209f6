/*
 * Supplies Moxy with a new EditChildView$$State, the command queue that buffers this presenter's
 * calls to its view.
 */
package ru.velvovex.android.presentation.screens.profile.children.edit_child_bottom_sheet

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its name
open class `EditChildPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `EditChildView$$State`()
  }
}
