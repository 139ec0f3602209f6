package ru.velvovex.android.presentation.screens.basket_support.result

import ru.velvovex.android.presentation.common.base.BaseView

interface OrderSuccessView : BaseView
