/*
 * Shows parcel offices as placemarks on a map, with one bottom sheet that switches between an
 * office list and a single selected office, and passes user actions to a Moxy presenter that
 * answers through the view methods. A choice made in the list arrives in onActivityResult and is
 * kept in selectionResult. It reaches the presenter only in the sheet's onHide listener, which
 * then clears it. Placemark views are cached per office id and, below that, shared per provider
 * key. Binding and bottom sheet exist only between onViewCreated and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.databinding.FragmentParcelOfficesMapBinding
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.DynamicBottomSheetDelegate
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsMargin
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.parcel_office_info.ParcelOfficePlacemarkComponent
import ru.velvovex.android.presentation.components.parcel_office_info.SelectedParcelOfficePlacemarkComponent
import ru.velvovex.android.presentation.screens.base.BasicMapFragment
import ru.velvovex.android.presentation.screens.base.BasicMapFragment.Placemark
import ru.velvovex.android.presentation.screens.basic_store.BasicStoresBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.parcel_filter.ParcelOfficeMapFilterBottomSheet
import ru.velvovex.android.presentation.screens.stores_map.SelectStoreTypeFragment

class ParcelOfficesMapFragment : BasicMapFragment<PvzOffice>(), ParcelOfficesMapView, SelectStoreTypeFragment.Callback {

    /**
     * Built lazily by moxyPresenter; its seven arguments are resolved from kodein by inferred
     * type, in the constructor's parameter order.
     */
    private val presenter by moxyPresenter {
        kodein.direct.run {
            ParcelOfficesMapPresenter(instance(), instance(), instance(), instance(), instance(), instance(), instance())
        }
    }

    private var _binding: FragmentParcelOfficesMapBinding? = null
    /**
     * Throws outside onViewCreated..onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated and nulled in onDestroyView; every use goes through ?., so calls
     * made after destruction do nothing.
     */
    private var bottomSheet: DynamicBottomSheetDelegate? = null
    override var isBottomBarVisible = false

    /**
     * Filters last sent by the presenter with the office list, handed to each new filter sheet;
     * null until displayOfficeListBottomSheet runs.
     */
    private var originalFilters: List<FilterMenuItem>? = null

    override val statusBarLightBackground get() = true

    override val layoutResId: Int = R.layout.fragment_parcel_offices_map

    override val placemarkTabListener: (Placemark) -> Unit = { placemark -> presenter.onPlacemarkSelected(placemark) }

    override val mapView: MapView get() = binding.parcelOfficesMapView


    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on resultCode alone; requestCode is ignored, and codes not listed here go
        // straight to super.
        when (resultCode) {
            // Only records the intent; the office is selected later, when the onHide listener
            // reads selectionResult.
            155921 -> {
                presenter.pvzSelected = true
                bottomSheet?.hide()

                selectionResult = data
            }

            // Stores no intent, so this path confirms through the presenter instead of selecting
            // an office.
            152178 -> {
                bottomSheet?.hide()
                presenter.onSelectionConfirmed()
            }

            // Same as the first branch except that pvzSelected becomes false.
            134871 -> {
                presenter.pvzSelected = false

                bottomSheet?.hide()

                selectionResult = data
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Written by onActivityResult and read then reset to null in the bottom sheet's onHide
     * listener.
     */
    private var selectionResult: Intent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the parcelOfficeRootLayout child found in the view, not to the view itself.
        _binding = FragmentParcelOfficesMapBinding.bind(view.findViewById(R.id.parcelOfficeRootLayout))
        binding.parcelOfficesMapOpenList.setOnDebouncedClickListener { presenter.openOfficeList() }
        binding.parcelOfficesMapClose.setOnDebouncedClickListener { presenter.onClose() }
        binding.parcelOfficeCoordinatorLayout.applyWindowInsetsAsMargin(false, true)

        // Starts hidden; it only appears when the presenter calls one of the display methods.
        bottomSheet = DynamicBottomSheetDelegate(this, binding.parcelOfficesMapBottomSheetContainer).apply {
            hide()
            handleSystemInsets(false)
            // On hide, a store found in selectionResult goes to the presenter, then the field is
            // cleared so a later hide cannot select it again.
            setOnStateListeners(
                onHide = {
                    BasicStoresBottomSheetFragment.getSelectedStore(selectionResult)?.let { store ->
                        presenter.selectOffice(store as PvzOffice)
                    }
                    view.hideKeyboard()
                    selectionResult = null
                },
                onExpand = {
                    view.hideKeyboard()
                }
            )
        }

        // With a known location the camera moves there at the current zoom. Otherwise the first
        // tap subscribes to updates, and taps made while subscribed show an error.
        binding.parcelOfficesMapUserPosition.setOnDebouncedClickListener {
            (userLocation.lastValue as? MapLocation)?.let { userLocation -> userLocation.toPoint }
                ?.let { point -> point.toMoveAndZoom(mapView.map.cameraPosition.zoom, false) }
                ?: run {
                    if (!hasLocationSubscription) {
                        subscribeForLocationUpdates(true)
                    } else {
                        showUserLocationUnavailableError()
                    }
                }
        }
        // take(1) tells the presenter only about the first location emitted, and then the
        // collection ends.
        lifecycleScope.launch {
            userLocation.take(1).collect {
                presenter.onUserLocationObtained()
            }
        }

        // Each tap creates a new filter sheet seeded with originalFilters; the parameters it
        // returns go to updateParcelOffices.
        binding.parcelOfficesFilter.setOnDebouncedClickListener {
            ParcelOfficeMapFilterBottomSheet(originalFilters) { filterParams ->
                presenter.updateParcelOffices(filterParams)
            }.show(
                parentFragmentManager,
                ParcelOfficeMapFilterBottomSheet.TAG
            )
        }
    }

    /**
     * binding is nulled only after super, since the mapView getter reads binding and stays usable
     * during the base teardown.
     */
    override fun onDestroyView() {
        bottomSheet?.onFragmentDestroy()
        bottomSheet = null
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed() {
        view?.hideKeyboard()
        presenter.onBackPressed()
    }

    /**
     * Peek height is half the screen height, for example 1200 px on a 2400 px screen.
     */
    override fun displayOfficeListBottomSheet(parcelOffices: List<PvzOffice>, originalFilters: List<FilterMenuItem>?) {
        this.originalFilters = originalFilters
        bottomSheet?.apply {
            attachFragment(
                child = BasicStoresBottomSheetFragment.create(parcelOffices),
                newState = 4,
                newPeekHeight = resources.displayMetrics.heightPixels / 2
            )
        }
    }

    /**
     * After timer600MSec the camera focuses on the office at zoom 16, using sheet sizes read after
     * the delay. The height window is the map height minus the sheet's visible height, for example
     * 2000 − 800 = 1200.
     */
    override fun displaySelectedOfficeBottomSheet(selectedOffice: PvzOffice) {
        bottomSheet?.apply {
            attachFragment(
                child = SelectedBasicStoreBottomSheetFragment.create(selectedOffice),
                newState = 3,
                newPeekHeight = resources.displayMetrics.heightPixels
            )
        }.also {
            timer600MSec {
                focusToLocation(
                    location = selectedOffice.coordinates,
                    widthWindow = bottomSheet?.widthOfVisibilityArea,
                    heightWindow = bottomSheet?.let { mapView.height - it.heightOfVisibilityArea },
                    zoom = 16f
                )
            }
        }
    }

    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        bottomSheet?.matchParent = matchParent
    }

    override fun setActionButtonVisibility(isVisible: Boolean) {
        binding.parcelOfficesMapOpenList.isVisible = isVisible
    }

    /**
     * Offices and types are sorted separately by the same key, type.value, and both come from one
     * list, so entry i of newOptionsTypes is the type of newOptions[i]. Example: types [B, A] give
     * offices [A-office, B-office] and types [A, B].
     */
    override fun showOfficeSelectionDialog(options: List<PvzOffice>) {
        // Получаем сортированный список типов и соответствующий ему сортированный список найденных офисов

        val optionsTypes = options.map { it.type }
        val newOptions = options.sortedBy { it.type.value }
        val newOptionsTypes = optionsTypes.sortedBy { it.value }
        showStoreTypeSelectionDialog(newOptionsTypes, newOptions)
    }

    override fun maximizingOfficesDialog() {
        bottomSheet?.toExpand()
    }

    /**
     * Called by the store type dialog; the chosen store is passed to the presenter as the selected
     * office.
     */
    override fun onStoreTypeSelected(type: Store.Type, store: Parcelable) {
        presenter.selectOffice(store as PvzOffice)
    }


    /**
     * Cache of selected-placemark providers keyed by office id, filled from
     * storeSelectedPlaceholdersProvider.
     */
    private val selectedStorePlacemarkProviders = mutableMapOf<String, ViewProvider>()

    private val storePlacemarkProviders = mutableMapOf<String, ViewProvider>()

    /**
     * Caches keyed by providerKey, with null stored under "", so offices of one provider share a
     * single ViewProvider.
     */
    private val storeSelectedPlaceholdersProvider = mutableMapOf<String, ViewProvider>()
    private val storePlaceholdersProvider = mutableMapOf<String, ViewProvider>()

    /**
     * Looks up the office id first; on a miss it reuses or creates the ViewProvider for the
     * provider key. Two selected offices with the same key therefore get the same provider, and
     * the cast expects placemarks built by toPlacemark.
     */
    override fun getViewProvider(placemark: Placemark.View): ViewProvider {
        val customPlacemark = placemark as KariParcelPfficesPlacemark
        val store = customPlacemark.parcelOffice
        return if (customPlacemark.isSelected) {
            selectedStorePlacemarkProviders.getOrPut(customPlacemark.parcelOffice.id) {
                storeSelectedPlaceholdersProvider.getOrPut(store.providerKey ?: "") {
                    ViewProvider(SelectedParcelOfficePlacemarkComponent(requireContext(), parcelOfficeProviderKey = store.providerKey))
                }
            }
        } else {
            storePlacemarkProviders.getOrPut(customPlacemark.parcelOffice.id) {
                storePlaceholdersProvider.getOrPut(store.providerKey ?: "") {
                    ViewProvider(ParcelOfficePlacemarkComponent(requireContext(), parcelOfficeProviderKey = store.providerKey))
                }
            }
        }
    }

    /**
     * type is providerKey.toString(), so a null key becomes the string "null"; it is used only for
     * ordering.
     */
    override fun toPlacemark(data: PvzOffice, isSelected: Boolean): Placemark {
        return KariParcelPfficesPlacemark(
            location = data.coordinates,
            isSelected = isSelected,
            type = data.providerKey.toString(),
            parcelOffice = data
        )
    }

    class KariParcelPfficesPlacemark(location: MapLocation, isSelected: Boolean, val type: String, val parcelOffice: PvzOffice) : Placemark.View(location, isSelected) {
        /**
         * Placemarks of this class are ordered by their type string; comparisons with any other
         * Placemark fall back to the base order.
         */
        override fun compareTo(other: Placemark): Int {
            return if (other is KariParcelPfficesPlacemark) {
                type.compareTo(other.type)
            } else super.compareTo(other)
        }
    }
}
