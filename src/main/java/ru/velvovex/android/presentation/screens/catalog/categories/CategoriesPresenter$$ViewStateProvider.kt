/*
 * Gives Moxy the view state object that this presenter uses, a new CategoriesView$$State each time
 * one is requested.
 */
package ru.velvovex.android.presentation.screens.catalog.categories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoriesView$$State`()
    }
}
