/*
 * Lets the user pick a city. It loads cities either by coordinates or by search text, keeps the
 * latest list in memory and marks one city as selected on tap. On save, it sends that city to the
 * location-update use case. Loading is shown on first attach and on each request, and the executor
 * callbacks hide it. After a successful update the view exits and the basket use case runs. The
 * shared in-memory flag is raised whenever a save is started.
 */
package ru.velvovex.android.presentation.screens.location

import moxy.InjectViewState

import ru.velvovex.android.data.storage.InMemoryChangeLocation
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase
import ru.velvovex.android.domain.usecases.location.GetCitiesUseCase
import ru.velvovex.android.domain.usecases.location.UpdateLocationIdUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.logError

/**
 * Презентер для выбора места для пользователя.
 *
 * @param getCitiesUseCase использкейз получения списка городов
 *
 */
@InjectViewState
class ChooseLocationPresenter(
    private val inMemoryChangeLocation: InMemoryChangeLocation,
    getCitiesUseCase: GetCitiesUseCase,
    getBasketUseCase: GetBasketUseCase,
    updateLocationIdUseCase: UpdateLocationIdUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<ChooseLocationView>(factoryProvider, errorHandler) {

    /**
     * Runs the basket use case with no callbacks of its own. It is only triggered after a location
     * update succeeds.
     */
    private val getBasketExecutor = getBasketUseCase.executor()

    /**
     * Holds the latest city list and the only record of which city is selected. It stays empty
     * until the first successful load, so saving before then does nothing.
     */
    private var lastListOfCities = emptyList<City>()

    /**
     * Starts empty, so an empty first search is skipped until some other query has been sent.
     */
    private var lastSearchQuery: String = ""

    /**
     * Each successful load replaces the cached list wholesale, so any selection made on the
     * previous list is lost.
     */
    private val getCities = executorsFactory.create(
        useCase = getCitiesUseCase,
        onError = {
            viewState.hideLoading()
            onError(it)
        },
        onSuccess = { _, deferredT ->
            lastListOfCities = deferredT.await()
            viewState.hideLoading()
            viewState.showCities(lastListOfCities)
        }
    )

    /**
     * Failures are logged and shown as a location-update failure rather than passed to the shared
     * error handler. A result whose success flag is false gets the same notification.
     */
    private val updateLocation = executorsFactory.create(
        useCase = updateLocationIdUseCase,
        onError = { exc ->
            viewState.hideLoading()
            viewState.notifyLocationUpdateFailed()
            exc.logError()
        },
        onSuccess = { _, deferred ->
            val location = deferred.await()
            viewState.hideLoading()
            if (!location.success) viewState.notifyLocationUpdateFailed() else {
                // The view is closed first, and then the basket is requested.
                viewState.exit()
                getBasketExecutor.execute()
            }
        }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This loading indicator is only hidden by a city or location callback, so one of the
        // display methods must follow.
        viewState.showLoading()
    }

    /**
     * Выбрал определённый город [city].
     */
    fun onCityPressed(city: City) {
        // Tapping the already selected city changes nothing, so a selection cannot be cleared by
        // tapping it again.
        if (city.isSelected) return
        lastListOfCities = lastListOfCities.map {
            // A city counts as selected only when both its id and its name match. For example,
            // with [A(id 1), B(id 2)], tapping B gives A false and B true.
            it.copy(isSelected = it.locationId == city.locationId && it.name == city.name)
        }
        viewState.showCities(lastListOfCities)
    }

    /**
     * Обновил поисковый запрос.
     */
    fun onSearch(query: String) {
        // Repeating the same query sends no new request. For example, typing "Мо" and then "Мо"
        // again triggers only one search.
        if (lastSearchQuery != query) {
            lastSearchQuery = query
            getCities.execute(GetCitiesUseCase.Params.Search(query))
        }
    }

    /**
     * Нажал кнопку сохранения выбранного места.
     */
    fun onSaveLocationPressed() {
        val isCitySelected = lastListOfCities.firstOrNull { it.isSelected }
        isCitySelected?.let {
            // The selected city must have exactly two coordinates. Null or any other size shows
            // the not-selected error instead. With no city selected at all, nothing happens.
            if (it.coordinates?.size == 2) {
                viewState.showLoading()
                saveLocation()
            } else {
                viewState.showErrorNotSelectedCity()
            }
        }
    }

    /**
     * Сохранить выбранный город пользователя.
     */
    private fun saveLocation() {
        // The only caller has already found a selected city in the same list, so this lookup
        // returns that city.
        val location = lastListOfCities.firstOrNull { it.isSelected }
        if (location != null) {
            updateLocation.execute(UpdateLocationIdUseCase.Params(location))
        } else {
            viewState.showErrorNotSelectedCity()
        }
        // The flag is set after execute is called, whatever the later result of the update.
        inMemoryChangeLocation.updateStatuses = true
    }

    /**
     * Отображать список городов без геолокации.
     */
    fun displayWithoutGeolocation() {
        viewState.showLoading()
        // Passing null for both coordinates requests the list without a position.
        getCities.execute(GetCitiesUseCase.Params.Location(null, null))
    }

    /**
     * Отображать список городов с использованием геолокации.
     */
    fun displayWithGeolocation(currentLat: Double, currentLng: Double) {
        viewState.showLoading()
        getCities.execute(GetCitiesUseCase.Params.Location(currentLat, currentLng))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending city request when the presenter is destroyed.
        getCities.cancel()
    }
}
