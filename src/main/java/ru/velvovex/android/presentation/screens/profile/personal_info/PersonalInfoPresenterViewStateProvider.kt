/*
 * Gives the presenter a new PersonalInfoView$$State that holds its view commands and replays them.
 */
package ru.velvovex.android.presentation.screens.profile.personal_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PersonalInfoPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PersonalInfoView$$State`()
}
