/*
 * Supplies Moxy with the view state for AsyncPresenter, typed as BaseView$$State.
 */
package ru.velvovex.android.presentation.common.base

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * [ViewStateProvider] for [AsyncPresenter].
 * Provides [`BaseView$$State`].
 */
class `AsyncPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call constructs a new instance, so separate calls never share one state object.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BaseView$$State`()
}
