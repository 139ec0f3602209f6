/*
 * Shows one order's delivery address on a map as a single image marker, with the address text and
 * a button that moves the camera to the user's location. The address comes from the arguments
 * bundle that create fills, and BasicMapFragment turns it into a marker through toPlacemark and
 * getImageProvider. The view binding exists only between onCreateView and onDestroyView, so every
 * map and view access in onViewCreated depends on the binding being inflated first.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.delivery_map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderDeliveryAddress
import ru.velvovex.android.databinding.FragmentDeliveryAddressMapBinding
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.vectorImageProvider
import ru.velvovex.android.presentation.screens.base.BasicMapFragment

class DeliveryAddressMapFragment : BasicMapFragment<StoryOrderDeliveryAddress>() {

    override val layoutResId: Int = R.layout.fragment_delivery_address_map

    /**
     * Filled from the bundle that create stores under DELIVERY_ADDRESS, so the fragment should be
     * built through create.
     */
    private val storyOrderDeliveryAddress by argument<StoryOrderDeliveryAddress>(DELIVERY_ADDRESS)

    private var _binding: FragmentDeliveryAddressMapBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override val mapView: MapView get() = binding.addressMapView

    /**
     * Taps on the marker are ignored, since the map only ever holds the one delivery point.
     */
    override val placemarkTabListener: (Placemark) -> Unit = { }

    /**
     * Every image placemark gets the same icon, whether or not it is selected.
     */
    override fun getImageProvider(placemark: Placemark.Image): ImageProvider = pointImageProvider

    /**
     * Lazy because mapView reads the binding, which only exists after onCreateView; the provider
     * is built on first use and then reused.
     */
    private val pointImageProvider by lazy {
        mapView.vectorImageProvider(R.drawable.ic_selected_store)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryAddressMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAppBar()
        // Runs after the binding is set, since it reaches the map through mapView.
        setDeliveryPoint()
        setupUserLocationHandler()
        binding.deliveryAddress.text = storyOrderDeliveryAddress.deliveryAddress
        binding.close.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupUserLocationHandler() = with(binding.parcelOfficesMapUserPosition) {
        setOnClickListener {
            // If a last location is known, the camera jumps there at the current zoom; if not and
            // nothing is subscribed yet, it subscribes; otherwise it shows an error.
            // updateUserLocation runs after every branch.
            val point = userLocation.lastValue?.toPoint
            when {
                point != null -> {
                    val zoom = mapView.map.cameraPosition.zoom
                    point.toMoveAndZoom(zoom = zoom, smooth = false)
                }
                hasLocationSubscription.not() -> subscribeForLocationUpdates(true)
                else -> showUserLocationUnavailableError()
            }
            updateUserLocation()
        }
    }

    private fun setDeliveryPoint() {
        // A one-element list, so the address becomes the only marker, built by toPlacemark.
        setPoints(listOf(storyOrderDeliveryAddress))
        // Centre the camera slightly south of the address
        val deliveryPoint = storyOrderDeliveryAddress.location.let {
            // Only the latitude changes, for example 55.750 becomes 55.744.
            it.copy(lat = it.lat - 0.006f)
        }
        // Both corners are the same point, so the bounds shrink to that single shifted location.
        setMapPosition(
            MapParams(topLeftCorner = deliveryPoint, bottomRightCorner = deliveryPoint),
            duration = 1f
        )
    }

    private fun initAppBar() = with(binding.appbar) {
        setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no view references once the view is destroyed.
        _binding = null
    }

    override fun toPlacemark(
        data: StoryOrderDeliveryAddress,
        isSelected: Boolean
    ): Placemark = Placemark.Image(data.location, isSelected)

    companion object {
        private const val DELIVERY_ADDRESS = "delivery_address"

        // Puts the address into the arguments bundle read by storyOrderDeliveryAddress.
        fun create(
            storyOrderDeliveryAddress: StoryOrderDeliveryAddress
        ): DeliveryAddressMapFragment = DeliveryAddressMapFragment().apply {
            arguments = bundleOf(
                DELIVERY_ADDRESS to storyOrderDeliveryAddress
            )
        }
    }
}
