package ru.velvovex.android.presentation.screens.alternative_category

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by its name
class `AlternativeCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets a fresh state object, so queued commands are not shared between
     * instances.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AlternativeCategoryView$$State`()
}
