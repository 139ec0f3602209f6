/*
 * Shows pickup points on a map and lets the user choose one through bottom sheets, passing every
 * choice to a Moxy presenter. The presenter drives the view through the display methods: the list
 * sheet opens at half the screen height and the selected-point sheet at full height. The sheet
 * fragments report back through onActivityResult. A pick from the list is stored in
 * selectionResult and reaches the presenter only from the sheet's onHide listener, so the hide has
 * to finish first. Each placemark shows its point's item count, and its view is cached by that
 * count and by whether it is selected.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPickupPointsMapBinding
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.DynamicBottomSheetDelegate
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsMargin
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.placemark.SelectedStorePlacemarkComponent
import ru.velvovex.android.presentation.components.placemark.StorePlacemarkComponent
import ru.velvovex.android.presentation.screens.base.BasicMapFragment
import ru.velvovex.android.presentation.screens.stores_map.SelectStoreTypeFragment

class PickupPointsMapFragment : BasicMapFragment<PickupPoint>(), PickupPointsMapView,
	SelectStoreTypeFragment.Callback {

	/**
	 * Each instance() call is resolved from the container by the type of the constructor parameter
	 * it fills.
	 */
	private val presenter by moxyPresenter {
		direct.run {
			PickupPointsMapPresenter(
				instance(),
				instance(),
				instance(),
				instance(),
				instance(),
				instance(),
				instance()
			)
		}
	}

	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
	 * NullPointerException.
	 */
	private val binding: FragmentPickupPointsMapBinding get() = _binding!!
	private var _binding: FragmentPickupPointsMapBinding? = null

	private var bottomSheet: DynamicBottomSheetDelegate? = null

	override val layoutResId: Int = R.layout.fragment_pickup_points_map
	override val mapView: MapView get() = binding.pickupPointsMapView
	override val placemarkTabListener: (Placemark) -> Unit = { placemark -> presenter.onPlacemarkSelected(placemark) }
	override val statusBarLightBackground: Boolean = true
	override var isBottomBarVisible: Boolean = false

	/**
	 * Cached by the count text, so placemarks with the same count share one ViewProvider: two
	 * points with 3 items reuse a single view. Selected placemarks use a different component, so
	 * they have their own map.
	 */
	private val placemarkViewProviders: MutableMap<String, ViewProvider> = mutableMapOf()
	private val selectedPlacemarkViewProviders: MutableMap<String, ViewProvider> = mutableMapOf()

	/**
	 * Only StorePlacemark gets a custom view here; any other placemark kind returns null.
	 */
	override fun getViewProvider(placemark: Placemark.View): ViewProvider? {
		return when (placemark) {
			is StorePlacemark -> {
				val itemCount = placemark.itemCount
				val itemCountText = itemCount.toString()
				if (placemark.isSelected) {
					selectedPlacemarkViewProviders.getOrPut(itemCountText) {
						val view = SelectedStorePlacemarkComponent(requireContext()).apply { setText(itemCountText) }
						ViewProvider(view)
					}
				} else {
					placemarkViewProviders.getOrPut(itemCountText) {
						val view = StorePlacemarkComponent(requireContext()).apply { setText(itemCountText) }
						ViewProvider(view)
					}
				}
			}
			else -> null
		}
	}

	override fun toPlacemark(data: PickupPoint, isSelected: Boolean): Placemark {
		// The placemark label is the number of items at the point: a point with 4 items shows "4".
		return StorePlacemark(data.store.location, isSelected, data.items.size)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentPickupPointsMapBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding) {
			pickupPointsMapOpenStoreList.setOnDebouncedClickListener {
				presenter.openStoreList()
			}
			pickupPointsMapClose.setOnDebouncedClickListener {
				presenter.onClose()
			}
			pickupPointsCoordinatorLayout.applyWindowInsetsAsMargin(false, true)
			// The sheet starts hidden. onHide clears selectionResult after using it, so a later
			// hide, such as the one after a confirmation, cannot select the point again.
			bottomSheet = DynamicBottomSheetDelegate(this@PickupPointsMapFragment, pickupPointsMapBottomSheetContainer).apply {
				hide()
				handleSystemInsets(false)
				setOnStateListeners(
					onHide = {
						val selectedPickupPoint = PickupPointsBottomSheetFragment.getSelectedPickupPoint(selectionResult)
						if (selectedPickupPoint != null) presenter.selectPoint(selectedPickupPoint)
						selectionResult = null
					},
					onSettle = { view.hideKeyboard() }
				)
			}

			pickupPointsMapUserPosition.setOnDebouncedClickListener {
				// If a last location is known, the camera moves there and keeps the current zoom.
				// With no location and no subscription it subscribes; if a subscription exists but
				// has produced nothing yet, it shows the error.
				userLocation.lastValue?.run { toPoint }?.also { point ->
					val mapZoom = mapView.map.cameraPosition.zoom
					point.toMoveAndZoom(mapZoom, false)
				} ?: if (!hasLocationSubscription) {
					subscribeForLocationUpdates(true)
				} else {
					showUserLocationUnavailableError()
				}
			}
		}

		lifecycleScope.launch {
			// take(1) means the presenter hears only about the first location emitted after each
			// view creation.
			userLocation.take(1).collect { presenter.onUserLocationObtained() }
		}
	}

	override fun onDestroyView() {
		// The sheet is released before super, and the binding is cleared last, so the teardown can
		// still reach the views.
		bottomSheet?.onFragmentDestroy()
		bottomSheet = null
		super.onDestroyView()
		_binding = null
	}

	override fun onBackPressed() = presenter.onBackPressed()

	override fun displayPickupPointsList(pickupPoints: List<PickupPoint>) {
		// Half the display height is passed here, for example 960 on a 1920-pixel-high screen.
		bottomSheet?.attachFragment(
			PickupPointsBottomSheetFragment.create(pickupPoints),
			BottomSheetBehavior.STATE_COLLAPSED,
			resources.displayMetrics.heightPixels / 2
		)
	}

	override fun displaySelectedPointBottomSheet(selectedPoint: PickupPoint) {
		bottomSheet?.attachFragment(
			SelectedPickupPointBottomSheetFragment.create(selectedPoint),
			BottomSheetBehavior.STATE_EXPANDED,
			resources.displayMetrics.heightPixels
		)
		// The offsets are read inside timer600MSec rather than right after the attach call.
		// Vertical offset is the map height minus the sheet's visible height: a 1600 map with a
		// 600 sheet gives 1000, focused at zoom 16. A null sheet leaves both offsets null.
		timer600MSec {
			val horizontalOffset = bottomSheet?.widthOfVisibilityArea
			val verticalOffset = bottomSheet?.heightOfVisibilityArea?.let { mapView.height - it }
			focusToLocation(selectedPoint.store.location, horizontalOffset, verticalOffset, 16f)
		}
	}

	override fun makeBottomSheetMatchParent(matchParent: Boolean) {
		bottomSheet?.matchParent = matchParent
	}

	override fun setActionButtonVisibility(isVisible: Boolean) {
		binding.pickupPointsMapOpenStoreList.isVisible = isVisible
	}

	override fun showNoAvailablePointsDialog() {
		AlertDialog.Builder(requireContext())
			.setTitle(R.string.pickup_points_map_dialog_title)
			.setMessage(R.string.pickup_points_closed_due_to_corona)
			.setPositiveButton(R.string.ok) { _, _ -> presenter.onBackPressed() }
			.show()
	}

	override fun maximizingOfficesDialog() {
		bottomSheet?.toExpand()
	}

	override fun showPointSelectionDialog(options: List<PickupPoint>) {
		// Both lists use the same sort key, so storeTypes[i] matches sortedPoints[i]. sortedBy is
		// stable, so equal types keep their input order.
		val storeTypes = options
			.map { it.store.type }
			.sortedBy { it.value }
		val sortedPoints = options.sortedBy { it.store.type.value }
		showStoreTypeSelectionDialog(storeTypes, sortedPoints)
	}

	override fun onStoreTypeSelected(type: Store.Type, store: Parcelable) {
		// The cast assumes the dialog hands back one of the PickupPoint objects passed in
		// showPointSelectionDialog.
		presenter.selectPoint(store as PickupPoint)
	}

	@Deprecated("Конструкция устарела")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only resultCode is checked; requestCode is ignored, and super still receives every
		// result.
		when (resultCode) {
			// a point was picked in the list; it is applied once the sheet is hidden
			129386 -> {
				bottomSheet?.hide()
				selectionResult = data
			}
			// the selected point was confirmed
			163912 -> {
				bottomSheet?.hide()
				presenter.onSelectionConfirmed()
			}
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	class StorePlacemark(location: MapLocation, isSelected: Boolean, val itemCount: Int) : Placemark.View(location, isSelected) {
		/**
		 * Store placemarks are ordered by item count; comparisons with other kinds use the base
		 * ordering.
		 */
		override fun compareTo(other: Placemark): Int {
			return when (other) {
				is StorePlacemark -> itemCount.compareTo(other.itemCount)
				else -> super.compareTo(other)
			}
		}
	}

	/**
	 * Written by onActivityResult, then read and cleared in the sheet's onHide listener.
	 */
	private var selectionResult: Intent? = null
}
