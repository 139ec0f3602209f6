/*
 * Presenter for the store info sheet with no behavior of its own. It only hands its dependencies
 * to AsyncPresenter and is typed on LastPairView rather than LastPairStoreInfoView.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.store_info

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.LastPairView

@InjectViewState
class LastPairStoreInfoPresenter (
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
    ) : AsyncPresenter<LastPairView>(factoryProvider, errorHandler) {
}
