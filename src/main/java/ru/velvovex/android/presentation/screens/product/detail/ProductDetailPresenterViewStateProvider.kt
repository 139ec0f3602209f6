package ru.velvovex.android.presentation.screens.product.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name.
class `ProductDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
  /**
   * Each call returns a new view state, so commands never carry over between presenters.
   */
  override fun getViewState(): MvpViewState<out MvpView> = `ProductDetailView$$State`()
}
