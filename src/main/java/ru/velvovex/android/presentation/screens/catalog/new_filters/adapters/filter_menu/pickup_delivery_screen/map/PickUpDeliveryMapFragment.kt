/*
 * Shows pickup and delivery stores on a map with two bottom sheets: a list sheet for all stores
 * and a detail sheet for one store. showStores fills the list sheet, and showSelectedStore moves
 * the camera to a store and opens the detail sheet over the list. Hiding the detail sheet brings
 * the list sheet back at full height, half expanded. Placemark views are cached by store id, with
 * separate caches for selected and unselected markers. Every view access goes through bind, so
 * _binding must be set in onCreateView first.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.databinding.FragmentPickupDeliveryPointsMapBinding
import ru.velvovex.android.presentation.common.DynamicBottomSheetDelegate
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.placemark.SelectedStorePlacemarkComponent
import ru.velvovex.android.presentation.components.placemark.StorePlacemarkComponent
import ru.velvovex.android.presentation.screens.base.BasicMapFragment
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.StoresMapDeliveryFragment
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter

class PickUpDeliveryMapFragment :
    BasicMapFragment<PickUpDeliveryPresenter.KariStoreSelect>(), PickUpDeliveryMapView {

    // variables
    private var _binding: FragmentPickupDeliveryPointsMapBinding? = null
    /**
     * Delegate for the store-list sheet; it is null until onViewCreated, so every ?. call on it
     * does nothing before then.
     */
    private var bottomSheetPoints: DynamicBottomSheetDelegate? = null
    /**
     * Delegate for the single-store detail sheet; its visible-area sizes drive the camera framing
     * in focusToPoint.
     */
    private var bottomSheetPoint: DynamicBottomSheetDelegate? = null

    // variables
    override val isBottomBarVisible: Boolean = false
    companion object {
        const val RESULT_KEY_STORE_SELECTED = "key_store"
        /**
         * Compared against resultCode, not requestCode, in onActivityResult.
         */
        const val RESULT_CODE_OPEN_SELECTED_STORE = 333
    }

    // variables
    override val layoutResId: Int = R.layout.fragment_pickup_delivery_points_map

    // ktx delegates
    private val locationRepo by instance<LocationRepo>()

    // listeners
    override val placemarkTabListener: (BasicMapFragment.Placemark) -> Unit = { presenter.navigateToStore(it.location) }

    // providers
    private val storePlacemarkProviders = mutableMapOf<String, ViewProvider>()
    /**
     * Selected-marker views are kept apart from unselected ones, so one store id can have one
     * cached view in each map.
     */
    private val selectedStorePlacemarkProviders = mutableMapOf<String, ViewProvider>()


    // moxy delegates
    private val presenter by moxyPresenter {
        // The presenter's four dependencies are resolved from kodein by type.
        kodein.direct.run {
            PickUpDeliveryMapPresenter(instance(), instance(), instance(), instance())
        }
    }

    // implementations
    override val mapView: MapView get() = bind.pointsMapView

    @Suppress("DEPRECATION")
    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result code is checked; the request code is ignored.
        when (resultCode) {
            RESULT_CODE_OPEN_SELECTED_STORE -> {
                val store = data?.getParcelableExtra<PickUpDeliveryPresenter.KariStoreSelect>(RESULT_KEY_STORE_SELECTED)
                // A result without data or without a parcelled store is dropped.
                if (store != null) {
                    // The list sheet collapses before the detail sheet opens over it.
                    bottomSheetPoints?.toCollapse()
                    showSelectedStore(store)
                }
            }
        }
    }

    /**
     * Builds the marker from the store's location, store type and the store itself.
     */
    override fun toPlacemark(data: PickUpDeliveryPresenter.KariStoreSelect, isSelected: Boolean): BasicMapFragment.Placemark =
        StoresMapDeliveryFragment.KariStorePlacemark(data.store.location, false, data.store.storeType, data.store)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here; the fragment system attaches the
        // returned root.
        _binding = FragmentPickupDeliveryPointsMapBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back navigation leaves the screen, and the title is the city stored in locationRepo.
        bind.appbar.setNavigationOnClickListener { router.exit() }
        bind.appbar.setTitle(locationRepo.city.name)

        // init points tab content
        bottomSheetPoints = DynamicBottomSheetDelegate(this, bind.pointsMapBottomSheetContainer).apply {
            // Starts hidden; content arrives later through showStores.
            hide()
            handleSystemInsets(true)

            // Expanding the list sheet drops the keyboard that the filter field may have opened.
            setOnStateListeners(onExpand = {
                view.hideKeyboard()
            })
        }

        // init point tab content
        bottomSheetPoint = DynamicBottomSheetDelegate(this, bind.pointMapBottomSheetContainer).apply {
            hide()
            handleSystemInsets(false)

            // Closing the detail sheet hides its container and restores the list sheet.
            setOnStateListeners(onHide = {
                bind.pointMapBottomSheetContainer.hide()
                showPointsContainer()
            }, onExpand = {
                view.hideKeyboard()
            })
        }
    }

    private fun showPointsContainer() {
        // The list sheet is switched to full height before it is shown and half expanded.
        makeBottomSheetMatchParent(true)
        bind.pointsMapBottomSheetContainer.show()
        bottomSheetPoints?.toHalsExpand()
    }

    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        bottomSheetPoints?.matchParent = matchParent
    }

    override fun showStores(stores: List<PickUpDeliveryPresenter.KariStoreSelect>) {
        // Peek height is 1.5 times the search line height in pixels, e.g. a 100 px line gives a
        // 150 px peek.
        val textInputHeight = (resources.getDimension(R.dimen.height_delivery_map_search_line) * 1.5)
        bottomSheetPoints?.let { bottomSheetDelegate ->
            val fragment = StoreSelectListBottomSheetFragment.create(stores).apply {
                // Focusing the filter field expands the list sheet.
                onFilterFocused = { bottomSheetPoints?.toExpand() }
            }

            bottomSheetDelegate.attachFragment(
                child = fragment,
                newState = 6,
                newPeekHeight = textInputHeight.toInt(),
            )
        }
    }

    override fun showSelectedStore(store: PickUpDeliveryPresenter.KariStoreSelect) {
        focusToPoint(store)

        // The container is made visible before the detail fragment is attached to it.
        bind.pointMapBottomSheetContainer.show()
        bottomSheetPoint?.let { bottomSheetDelegate ->
            val fragment = StoreSelectBottomSheetFragment.create(
                store = store,
                selectStore = {
                    presenter.selectStore(it)
                },
                onCloseFragment = { bottomSheetPoint?.hide() }
            )

            bottomSheetDelegate.attachFragment(
                child = fragment,
                newState = 3,
                newPeekHeight = resources.displayMetrics.heightPixels,
            )
        }
    }

    private fun focusToPoint(store: PickUpDeliveryPresenter.KariStoreSelect) {
        // After the delay, the camera centers on the store at zoom 16. The frame is the detail
        // sheet's visible width and the map height minus the sheet's visible height, e.g. 2000 −
        // 800 = 1200 px.
        timer600MSec {
            focusToLocation(store.store.location,
                widthWindow = bottomSheetPoint?.widthOfVisibilityArea,
                heightWindow = bottomSheetPoint?.let { mapView.height - it.heightOfVisibilityArea },
                zoom = 16f,
            )
        }
    }

    override fun getViewProvider(placemark: BasicMapFragment.Placemark.View): ViewProvider {

        // The cast assumes every placemark is a KariStorePlacemark; any other kind throws here.
        return if ((placemark as StoresMapDeliveryFragment.KariStorePlacemark).isSelected) {
            // A view is built once for each store id and reused later; stores with no id share one
            // cached entry.
            selectedStorePlacemarkProviders.getOrPut(placemark.kariStore?.id.orEmpty()) {
                ViewProvider(SelectedStorePlacemarkComponent(requireContext()).apply {
                    setType(placemark.type)
                })
            }
        } else {
            storePlacemarkProviders.getOrPut(placemark.kariStore?.id.orEmpty()) {
                ViewProvider(StorePlacemarkComponent(requireContext()).apply {
                    setType(placemark.type)
                })
            }
        }
    }

    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val bind: FragmentPickupDeliveryPointsMapBinding
        get() = _binding!!
}
