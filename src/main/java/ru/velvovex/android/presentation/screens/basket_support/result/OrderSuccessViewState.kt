package ru.velvovex.android.presentation.screens.basket_support.result

import moxy.viewstate.MvpViewState

class `OrderSuccessView$$State` : MvpViewState<OrderSuccessView>(), OrderSuccessView
