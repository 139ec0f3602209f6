package ru.velvovex.android.presentation.common.base

import moxy.viewstate.MvpViewState

/**
 * Moxy view state of BaseView, which declares no commands: it only keeps the attached views.
 */
class `BaseView$$State` : MvpViewState<BaseView>(), BaseView
