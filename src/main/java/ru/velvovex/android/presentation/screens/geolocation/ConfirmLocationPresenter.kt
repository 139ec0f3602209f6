/*
 * Drives the confirm-city view: first attach hides loading and shows the city, and onApplyCity
 * shows loading and runs the location update.
 */
package ru.velvovex.android.presentation.screens.geolocation

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase
import ru.velvovex.android.domain.usecases.location.UpdateLocationIdUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.logError

@InjectViewState
class ConfirmLocationPresenter(
    private val city: City,
    updateLocationIdUseCase: UpdateLocationIdUseCase,
    getBasketUseCase: GetBasketUseCase,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : BasePresenter<ConfirmLocationView>(factoryProvider, errorHandler) {

    private val getBasketExecutor = getBasketUseCase.executor()

    /**
     * The first lambda handles a thrown error, hiding loading before the failure notice so the
     * sheet is usable again; the second handles a returned result.
     */
    private val updateLocation = executorsFactory.create(
        updateLocationIdUseCase,
        {
            viewState.hideLoading()
            viewState.notifyLocationUpdateFailed()
            it.logError()
        },
        { _, it ->
            val result = it.await()
            viewState.hideLoading()
            // A false success flag reports failure and keeps the sheet open; otherwise the view
            // exits and only then is the basket fetched again.
            if (result.success.not()) {
                viewState.notifyLocationUpdateFailed()
            } else {
                viewState.exit()
                getBasketExecutor.execute()
            }
        }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideLoading()
        viewState.populateCity(city)
    }

    fun onApplyCity() {
        viewState.showLoading()
        updateLocation.execute(UpdateLocationIdUseCase.Params(city))
    }
}
