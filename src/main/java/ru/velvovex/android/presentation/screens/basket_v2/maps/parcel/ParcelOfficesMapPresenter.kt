/*
 * Runs a map screen for picking a parcel pickup office. On first attach it seeds the map position
 * and markers from the in-memory holder and shows the office list. When the filters change, the
 * offices are reloaded through the use case. A placemark tap resolves to one office or to a choice
 * dialog. Selecting an office highlights it and shows its details, or confirms it at once when
 * pvzSelected is true. Confirming writes the office back to the holder and navigates back.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel

import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.data.storage.InMemoryParcelOfficeHolder
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.usecases.basket_v3.GetPVZPointBasketV3UseCase
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.base.BasicMapFragment
import ru.velvovex.android.presentation.screens.basic_store.OnStartSearchStoreFieldHandler

@InjectViewState
class ParcelOfficesMapPresenter(
  getPVZPointBasketV3UseCase: GetPVZPointBasketV3UseCase,
  private val router: IRouter,
  private val parcelOfficeHolder: InMemoryParcelOfficeHolder,
  private val analyticService: AnalyticService,
  private val intentMediator: IntentMediator,
  errorHandler: ErrorHandler,
  factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<ParcelOfficesMapView>(factoryProvider, errorHandler), OnStartSearchStoreFieldHandler {

  private var startPosition: MapParams? = null

  private var selectedOffice: PvzOffice? = null
  private var actualParcelFilters: List<FilterMenuItem>? = null
  var pvzSelected: Boolean = false

  private var parcelOffices: List<PvzOffice> = listOf()
  /**
   * On success this awaits the response and replaces parcelOffices. It then redraws the markers
   * and the list with the filters last stored by updateParcelOffices. Failures go to onError.
   */
  private val getParcelOfficePointBasketV3UseCase: UseCaseExecutor<GetPVZPointBasketV3UseCase.Params, PVZMapResponse> = executorsFactory.create(
    useCase = getPVZPointBasketV3UseCase,
    onError = this::onError,
    onSuccess = { _, result ->
    val response = result.await()

    parcelOffices = response.toPvzList(null)
    viewState.setPoints(parcelOffices)
    viewState.displayOfficeListBottomSheet(parcelOffices, actualParcelFilters)
  })

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    // startPosition is set only when the holder has a center; otherwise the map position is not
    // touched.
    parcelOfficeHolder.centerMapPosition?.let {
      viewState.setMapPosition(it, null)
      startPosition = it
    }

    val offices = parcelOfficeHolder.getPoints()
    viewState.setPoints(offices)

    parcelOffices = offices

    openOfficeList()

    // The handlers are removed again in onDestroy, so onStartSearch reaches this presenter only
    // between the two calls.
    intentMediator.registerRequestHandlers(this)
  }

  override fun onBackPressed() {
    router.backToPredecessorOf(Screens.ParcelOfficesMap)
  }

  override fun onDestroy() {
    super.onDestroy()
    intentMediator.removeRequestHandlers(this)
  }

  fun onClose() {
    router.backToPredecessorOf(Screens.ParcelOfficesMap)
  }

  fun onSelectionConfirmed() {
    // With no selection the report is skipped, but the holder's selected point is still
    // overwritten with null.
    selectedOffice?.let { with(analyticService) { reportOfficeSelected(it) } }
    parcelOfficeHolder.selectedParcelOfficePoint = selectedOffice
    router.backToPredecessorOf(Screens.ParcelOfficesMap)
  }

  fun onUserLocationObtained() {
    viewState.setPoints(parcelOffices)
  }

  fun openOfficeList() {
    viewState.makeBottomSheetMatchParent(true)
    // Passes null filters, unlike the reload callback, which passes the stored filters.
    viewState.displayOfficeListBottomSheet(parcelOffices, null)
  }

  fun onPlacemarkSelected(placemark: BasicMapFragment.Placemark) {
    // Finds offices at the tapped coordinates, deduplicated by id. For example, two entries
    // sharing an id plus one other office at the same spot give two offices, so the dialog opens.
    // An empty result also goes to the dialog.
    val offices = parcelOffices
      .filter { it.coordinates == placemark.location }
      .distinctBy { it.id }

    if (offices.size == 1) {
      selectOffice(offices.first())
    } else {
      viewState.showOfficeSelectionDialog(offices)
    }
  }

  fun selectOffice(office: PvzOffice) {
    // The view is updated only on a real change, and it also gets the previous selection, which
    // may be null.
    if (selectedOffice != office) {
      viewState.updateSelectedPoint(office, selectedOffice)
    }

    // When pvzSelected is true the detail sheet is skipped, because the selection is confirmed
    // right below.
    if (!pvzSelected) {
      viewState.makeBottomSheetMatchParent(false)
      viewState.displaySelectedOfficeBottomSheet(office)
    }

    // This must be assigned before onSelectionConfirmed, which reads selectedOffice.
    selectedOffice = office

    if (pvzSelected) {
      onSelectionConfirmed()
    }
  }

  override fun onStartSearch() {
    viewState.maximizingOfficesDialog()
  }

  fun updateParcelOffices(actualParcelFilters: List<FilterMenuItem>) {
    // The filters are stored before execute so that the success callback shows the list with them.
    this.actualParcelFilters = actualParcelFilters
    getParcelOfficePointBasketV3UseCase.execute(GetPVZPointBasketV3UseCase.Params(actualParcelFilters))
  }

}
