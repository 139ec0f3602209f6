/*
 * Presenter that adds nothing to BasePresenter; it only passes the factory provider and error
 * handler to it, in the order BasePresenter takes them.
 */
package ru.velvovex.android.presentation.screens.help.delivery_info

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

class DeliveryInfoPresenter(
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<DeliveryInfoView>(factoryProvider, errorHandler)
