package ru.velvovex.android.presentation.screens.basket_support.result

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

class OrderSuccessPresenter(
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<OrderSuccessView>(factoryProvider, errorHandler)
