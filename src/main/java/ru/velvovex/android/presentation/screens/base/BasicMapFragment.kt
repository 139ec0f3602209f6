/*
 * Shows a MapKit map whose placemarks come from subclass data, groups them into clusters and keeps
 * a separate marker for the device location. setPoints turns each item into a Placemark through
 * toPlacemark and keeps one per location. Image and View placemarks go into a lazily created
 * clustered collection, while the user marker goes straight into the map objects. Every added
 * object is also recorded in placemarkMapObjects, which later icon updates and user-marker moves
 * search. Lifecycle callbacks start and stop MapKit and fused location updates, and
 * hasLocationSubscription, saved in instance state, decides whether onStart or onResume
 * subscribes.
 */
package ru.velvovex.android.presentation.screens.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import com.yandex.runtime.ui_view.ViewProvider
import kotlin.math.abs
import kotlin.math.sqrt
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.base.FlowSource
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.ActionDebouncer
import ru.velvovex.android.presentation.common.extension.hasPermission
import ru.velvovex.android.presentation.common.extension.vectorImageProvider
import ru.velvovex.android.presentation.components.map.LocationCallbackReference
import ru.velvovex.android.presentation.screens.stores_map.SelectStoreTypeFragment
import timber.log.Timber

/**
 * TData is the subclass's item type. It reaches the map only through toPlacemark, and the map
 * never keeps TData itself.
 */
abstract class BasicMapFragment<TData : Any> :
    BaseFragment(),
    BasicMapView<TData>,
    ClusterListener,
    ClusterTapListener
{
    // Holds the latest device location. The location callback and the one-shot last known location
    // feed it, and setPoints and updateUserLocation read lastValue to place the user marker.
    protected val userLocation = FlowSource<MapLocation>()
    // Created on first use by clusterized and reset to null by clearMap, so the next added
    // placemark builds a fresh collection.
    var placemarkClusterCollection: ClusterizedPlacemarkCollection? = null

    //region MapView
    abstract fun toPlacemark(data: TData, isSelected: Boolean = false): Placemark
    // Called through the debouncer when a placemark is tapped, and directly by
    // autoFocusForSinglePlacemarkPoint.
    abstract val placemarkTabListener: (placemark: Placemark) -> Unit
    abstract val mapView: MapView

    // Every placemark object added by this class, clustered or not, in insertion order. Lookups
    // search it by exact coordinates or by userData type, and clearMap empties it.
    private val placemarkMapObjects = arrayListOf<PlacemarkMapObject>()

    // Lazy so that placemarkTabListener, an abstract property set by the subclass, is read only
    // after the subclass is fully constructed.
    private val mapObjectActionDebouncer by lazy {
        ActionDebouncer(placemarkTabListener)
    }

    // Only objects whose userData is a Placemark reach the listener. Returning false reports the
    // tap as not handled by this listener.
    private val mapObjectTapListener = MapObjectTapListener { mapObject: MapObject, _: Point ->
        (mapObject.userData as? Placemark)?.let {
            mapObjectActionDebouncer.notifyAction(it)
        }
        false
    }

    // Widens the requested bounds with the default padding, then lets the map compute a camera
    // position that fits the box. A null duration moves the camera with zero animation time.
    override fun setMapPosition(params: MapParams, duration: Float?) {
        val updatedParams = params.addPadding(DEFAULT_MAP_HPADDING, DEFAULT_MAP_VPADDING)
        val boundingBox = com.yandex.mapkit.geometry.Geometry.fromBoundingBox(
            BoundingBox(
                updatedParams.topLeftCorner.toPoint,
                updatedParams.bottomRightCorner.toPoint,
            )
        )
        val cameraPosition = mapView.mapWindow.map.cameraPosition(boundingBox)
        mapView.mapWindow.map.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, duration ?: 0f),
            null,
        )
    }
    // The focus rect starts 50 pixels down, so width 1080 and height 600 give the rectangle
    // (0,50)-(1080,650).
    override fun setFocusRect(width: Int, height: Int) {
        mapView.mapWindow.setFocusRect(
            ScreenRect(
                ScreenPoint(0f, 50f),
                ScreenPoint(width.toFloat(), (height + 50).toFloat())
            )
        )
    }
    // Null drops the custom focus rect, so the whole map window counts again.
    override fun resetFocusRect() {
        mapView.mapWindow.setFocusRect(null)
    }
    // With autoZoom the current zoom is kept but clamped, so 18.5 becomes 17, 6 becomes 9 and 12
    // stays 12. Without it, userZoom is used as given.
    override fun setMapPosition(lat: Double, lng: Double, autoZoom: Boolean, userZoom: Float) {
        val center = Point(lat, lng)
        val mapZoom = mapView.mapWindow.map.cameraPosition.zoom
        val mapCenter = mapView.mapWindow.map.cameraPosition
        var zoom = userZoom

        // Keep the current zoom, limited to the 9..17 range
        if (autoZoom) {
            zoom = if (mapZoom > 17f) 17f else mapZoom
            if (zoom < 9f) zoom = 9f
        }
        // Moves the camera with a one-second smooth animation, tilt and azimuth reset to 0.
        center.toMoveAndZoom(zoom)
    }
    // Rebuilds every marker from scratch. Items sharing a location are grouped, and maxOrNull
    // keeps a selected placemark if the group has one, otherwise the first of the group, so only
    // one marker is drawn per spot.
    override fun setPoints(points: List<TData>) {
        clearMap()
        points
            .map { toPlacemark(it) }
            .groupBy { it.location }
            .mapNotNull { group ->
                group.value.maxOrNull()
            }
            .forEach { addPlacemarkMapObject(it) }
        // clearMap removed the user marker as well, so it is added again here if a location is
        // already known.
        userLocation.lastValue?.let { addPlacemarkMapObject(Placemark.User(it)) }
        // Reclusters the whole collection with radius 40 and minimum zoom 15 after the individual
        // adds, which each used radius 60. Nothing happens when no collection was created.
        placemarkClusterCollection?.clusterPlacemarks(40.0, 15)

        // Runs after a delay so that the map objects exist before focusing.
        timer600MSec { autoFocusForSinglePlacemarkPoint(points) }
    }
    // Only fires for exactly one data item. That item's placemark was added before the user
    // marker, so it is first in the tracked list.
    private fun autoFocusForSinglePlacemarkPoint(points: List<TData>) {
        if (points.size == 1 && placemarkMapObjects.isNotEmpty()) {
            (placemarkMapObjects.first().userData as? Placemark)?.let { placemarkTabListener(it) }
        }
    }

    // Builds fresh placemarks for the new and previous selections. The previous one is dropped
    // when it shares the location with the new one, so its unselected icon cannot overwrite the
    // selected icon.
    override fun updateSelectedPoint(selectedPoint: TData, lastSelectedPoint: TData?) {
        val selectedPlacemark = toPlacemark(selectedPoint, true)
        val lastSelectedPlacemark = lastSelectedPoint?.let { toPlacemark(it) }
            ?.takeUnless { it.location == selectedPlacemark.location }

        // Set explicitly so the result does not depend on how toPlacemark handles its isSelected
        // argument.
        selectedPlacemark.isSelected = true
        lastSelectedPlacemark?.isSelected = false

        updatePlacemarkIcon(selectedPlacemark)
        lastSelectedPlacemark?.let(::updatePlacemarkIcon)
    }

    // Matches by exact coordinates, using the same Float-to-Double conversion as toPoint, and
    // takes the last match. With no match nothing changes. The provider gets the placemark's
    // current isSelected to choose the look.
    private fun updatePlacemarkIcon(placemark: Placemark) {
        placemarkMapObjects.findLast {
            it.geometry.latitude == placemark.location.lat.toDouble() &&
                    it.geometry.longitude == placemark.location.lng.toDouble()
        }?.apply {
            when (placemark) {
                is Placemark.View -> getViewProvider(placemark)?.let { setView(it) }
                is Placemark.Image -> getImageProvider(placemark)?.let { setIcon(it) }
                is Placemark.User -> setIcon(userLocationIconProvider)
            }
        }
    }

    // Returning null means placemarks of this kind are neither added nor updated.
    open fun getViewProvider(placemark: Placemark.View): ViewProvider? = null
    open fun getImageProvider(placemark: Placemark.Image): ImageProvider? = null

    // Image and View placemarks go into the clustered collection with the tap listener. The user
    // marker is added outside the collection with zIndex 2 and no tap listener, so it is never
    // merged into a cluster and sits above the markers.
    private fun addPlacemarkMapObject(placemark: Placemark) {
        when (placemark) {
            is Placemark.Image -> {
                getImageProvider(placemark)?.let { imageProvider ->
                    addPlacemark(
                        point = placemark.location.toPoint,
                        provider = imageProvider,
                        userData = placemark,
                        tapListener = mapObjectTapListener,
                    )
                }
            }
            is Placemark.View -> {
                getViewProvider(placemark)?.let { viewProvider ->
                    addPlacemark(
                        point = placemark.location.toPoint,
                        provider = viewProvider,
                        userData = placemark,
                        tapListener = mapObjectTapListener,
                    )
                }
            }
            is Placemark.User -> addUserPlacemark(
                point = placemark.location.toPoint,
                provider = userLocationIconProvider,
                userData = placemark,
                zIndex = 2f
            )
        }
    }

    // Ordering compares only isSelected, so a selected placemark ranks above an unselected one
    // regardless of location or kind. The private constructor limits subclasses to the nested
    // kinds.
    sealed class Placemark private constructor(val location: MapLocation, var isSelected: Boolean) :
        Comparable<Placemark>
    {
        override fun compareTo(other: Placemark): Int =
            isSelected.compareTo(other.isSelected)

        open class View(location: MapLocation, isSelected: Boolean) : Placemark(location, isSelected)
        open class Image(location: MapLocation, isSelected: Boolean) : Placemark(location, isSelected)
        /**
         * Always unselected, so it never outranks a data placemark.
         */
        class User(location: MapLocation) : Placemark(location, false)
    }

    // Clearing the map objects also removes the clustered collection, so its reference is dropped
    // too and clusterized creates a new one on the next add.
    protected fun clearMap() {
        mapView.map.mapObjects.clear()
        placemarkMapObjects.clear()
        placemarkClusterCollection = null
    }

    // Asks for updates about every 30 seconds, never faster than every 10 seconds, at balanced
    // power accuracy.
    private val locationRequest = LocationRequest.create().apply {
        interval = 30_000L
        fastestInterval = 10_000L
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    }

    // Lazy because mapView is abstract and only usable once the subclass has set it up.
    private val userLocationIconProvider by lazy {
        mapView.vectorImageProvider(R.drawable.ic_user_location)
    }

    // Set in onCreate. Every location call needs onCreate to have run first.
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    // Each result sets hasLocationSubscription, which onStart and onResume use to choose who
    // resubscribes. The work is launched in the lifecycle scope so it runs only while the fragment
    // is at least created.
    private val locationCallbackReference = LocationCallbackReference(object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // The last entry of a result batch is taken as the newest fix.
            val newestLocation = locationResult.locations.last()
            hasLocationSubscription = true
            lifecycleScope.launchWhenCreated {
                if (hasLocationSubscription) {
                    updateUserLocation()
                }
                userLocation.send(
                    MapLocation(
                        newestLocation.latitude.toFloat(),
                        newestLocation.longitude.toFloat(),
                    ),
                )
            }
        }
    })

    // Moves the existing user marker to the last known location, or adds one if none is tracked,
    // for example after onPause removed it. Without a location nothing happens.
    protected fun updateUserLocation() {
        userLocation.lastValue?.let { lastLocation ->
            placemarkMapObjects.findLast { it.userData is Placemark.User }?.let {
                it.geometry = lastLocation.toPoint
            } ?: addPlacemarkMapObject(Placemark.User(lastLocation))
        }
    }

    // MapKit must be initialized before the map view is used, and the location client is created
    // here before onStart subscribes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapKitFactory.initialize(context)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    @Deprecated("Конструкция устарела")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            // Fine or coarse alone is enough, as in subscribeForLocationUpdates. A denied
            // automatic request is silent. Only a request started by a tap shows an error.
            PERMISSIONS_REQUEST_LOCATION -> if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                subscribeForLocationUpdates(false)
            }
            PERMISSIONS_REQUEST_LOCATION_BY_TAP -> if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                subscribeForLocationUpdates(true)
            } else {
                showUserLocationUnavailableError()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // Subscribes here only while no result has arrived yet. Once the flag is set, onResume
    // resubscribes instead, which restores the updates that onPause removed.
    override fun onStart() {
        super.onStart()
        mapView.onStart()
        MapKitFactory.getInstance().onStart()
        if (!hasLocationSubscription) {
            subscribeForLocationUpdates(false)
        }
    }
    override fun onResume() {
        super.onResume()
        if (hasLocationSubscription) {
            subscribeForLocationUpdates(false)
        }
    }

    // With permission, the one-shot last known location seeds userLocation only when nothing is
    // stored yet, then continuous updates start on the main looper. Without permission the flag is
    // cleared and both permissions are requested. The request code records whether a tap started
    // it, so a denial can show an error.
    protected fun subscribeForLocationUpdates(requestedByTap: Boolean) {
        // Either fine or coarse permission is enough. With neither, permission is requested
        // again.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
            hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            // The last known location can be null when no fix exists yet, and is then ignored.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                (it ?: return@addOnSuccessListener).let { lastLocation ->
                    if (userLocation.lastValue == null) {
                        lifecycleScope.launchWhenCreated {
                            userLocation.send(MapLocation(lastLocation.latitude.toFloat(), lastLocation.longitude.toFloat()))
                        }
                    }
                }
            }
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallbackReference,
                Looper.getMainLooper(),
            )
        } else {
            hasLocationSubscription = false
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                if (requestedByTap) PERMISSIONS_REQUEST_LOCATION_BY_TAP else PERMISSIONS_REQUEST_LOCATION
            )
        }
    }

    // Saving the flag lets a recreated fragment resubscribe in onResume rather than onStart.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_HAS_SUBSCRIPTION, hasLocationSubscription)
    }
    // Runs before onStart, so the restored flag already decides which callback subscribes.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            hasLocationSubscription = savedInstanceState.getBoolean(STATE_HAS_SUBSCRIPTION)
        }
    }

    // Becomes true only when a location result arrives and false when permission is missing.
    protected var hasLocationSubscription: Boolean = false
        private set

    // Stops updates and removes the user marker. The next location result adds the marker again
    // through updateUserLocation.
    override fun onPause() {
        super.onPause()
        fusedLocationProviderClient.removeLocationUpdates(locationCallbackReference)
        removeUserLocationPlacemark()
    }

    override fun onStop() {
        super.onStop()
        // The map objects and their tracked list are both kept, so updateUserLocation and
        // updatePlacemarkIcon still find the markers after returning.
        mapView.onStop()
        // Paired with the MapKit onStart call in onStart.
        MapKitFactory.getInstance().onStop()
    }

    // Shown only when a permission request started by a tap is denied.
    protected fun showUserLocationUnavailableError() {
        val errorMessage = getString(R.string.map_location_status_unavailable)
        notifications.showCustomError(errorMessage)
    }

    /** Removes the user location placemark from the map. */
    private fun removeUserLocationPlacemark() {
        // Removes the object from the map and from the tracked list, so later lookups do not find
        // a stale marker.
        placemarkMapObjects.findLast { it.userData is Placemark.User }?.also {
            mapView.map.mapObjects.remove(it)
            placemarkMapObjects.remove(it)
        }
    }
    //endregion

    //region Store type dialog
    protected fun showStoreTypeSelectionDialog(storeTypes: List<Store.Type>, stores: List<Parcelable>) {
        // The fragment itself must implement the callback. Otherwise a warning is logged and no
        // dialog appears.
        if (this !is SelectStoreTypeFragment.Callback) {
            Timber.w("Parent fragment should implement SelectStoreTypeFragment.OnStoreSelectCallback interface")
            return
        }
        // Shown with the child fragment manager and no tag.
        SelectStoreTypeFragment
            .create(storeTypes, stores)
            .show(childFragmentManager, null)
    }
    //endregion

    //region PlacemarkMapObject helpers
    protected val MapLocation.toPoint: Point
        get() = Point(lat.toDouble(), lng.toDouble())

    /** Moves the camera to this point with the given zoom, animated when [smooth] is set. */
    protected fun Point.toMoveAndZoom(zoom: Float, smooth: Boolean = true) {
        // Tilt and azimuth are reset to 0. Smooth moves take one second, the others are instant.
        mapView.map.move(
            CameraPosition(this, zoom, 0f, 0f),
            Animation(Animation.Type.SMOOTH, if (smooth) 1f else 0f),
            null,
        )
    }

    // Registers this fragment as the ClusterListener when creating the collection, so
    // onClusterAdded styles every new cluster.
    private val clusterized: ClusterizedPlacemarkCollection? get() {
        if (placemarkClusterCollection == null) {
            placemarkClusterCollection = mapView.map.mapObjects.addClusterizedPlacemarkCollection(this)
        }
        return placemarkClusterCollection
    }

    // After each add the collection is reclustered with radius 60 and minimum zoom 15. A null
    // collection means nothing is added or tracked.
    private fun addPlacemark(
        point: Point,
        provider: ImageProvider,
        userData: Any?,
        zIndex: Float? = null,
        tapListener: MapObjectTapListener? = null,
    ) {
        clusterized?.addPlacemark(point, provider)?.also { placemarkMapObject ->
            placemarkMapObject.userData = userData
            placemarkMapObjects.add(placemarkMapObject)
            zIndex?.let { placemarkMapObject.zIndex = it }
            tapListener?.let { placemarkMapObject.addTapListener(it) }

            clusterized?.clusterPlacemarks(60.0, 15)
        }
    }

    // Same as the image overload, but the placemark draws a ViewProvider.
    private fun addPlacemark(
        point: Point,
        provider: ViewProvider,
        userData: Any?,
        zIndex: Float? = null,
        tapListener: MapObjectTapListener? = null,
    ) {
        clusterized?.addPlacemark(point, provider)?.also { placemarkMapObject ->
            placemarkMapObject.userData = userData
            placemarkMapObjects.add(placemarkMapObject)
            zIndex?.let { placemarkMapObject.zIndex = it }
            tapListener?.let { placemarkMapObject.addTapListener(it) }

            clusterized?.clusterPlacemarks(60.0, 15)
        }
    }
    // Added directly to the map objects, so the result is tracked but never clustered.
    private fun addUserPlacemark(
        point: Point,
        provider: ImageProvider,
        userData: Any?,
        zIndex: Float? = null,
        tapListener: MapObjectTapListener? = null,
    ) {
        val placemarkMapObject = mapView.map.mapObjects.addPlacemark(point, provider)
            .also { it.userData = userData }
        placemarkMapObjects.add(placemarkMapObject)
        zIndex?.let { placemarkMapObject.zIndex = it }
        tapListener?.let { placemarkMapObject.addTapListener(it) }
    }

    // Draws a cluster count as dark text in a white circle with a colored ring. Equal texts give
    // equal ids.
    class TextImageProvider(
       val windowManager: WindowManager,
       private val text: String
    ) : ImageProvider() {
        companion object {
            private const val STROKE_SIZE = 3f // stroke in dp
            private const val FONT_SIZE = 15f // font size
            private const val MARGIN_SIZE = 3f // margin in dp
        }
        override fun getId() = "text_$text"

        /**
         * Sizes the circle from the text's diagonal so the text's bounding box fits inside. With
         * density 3, width 50 px and height 52 px the diagonal is about 72.1, the inner radius
         * 36.1+9=45.1, the ring radius 54.1, and the bitmap 108 px square.
         */
        override fun getImage(): Bitmap {
            val outMetrics = DisplayMetrics().also {
                windowManager.defaultDisplay.getMetrics(it)
            }
            val paint = Paint().apply {
                textSize = outMetrics.density * FONT_SIZE
                textAlign = Paint.Align.CENTER
                style = Paint.Style.FILL
                isAntiAlias = true
            }
            // Text size
            val textWidth = paint.measureText(text)
            val textMetrics = paint.fontMetrics
            // The font metrics top is negative and bottom positive, so the absolute values add up
            // to the full line height.
            val textHeight = abs(textMetrics.bottom) + abs(textMetrics.top)
            // Rectangle side
            val rectSide = sqrt((textWidth*textWidth + textHeight*textHeight).toDouble()).toFloat()
            // Radius
            val radius = rectSide / 2 + outMetrics.density * MARGIN_SIZE
            val strokeRadius = radius + outMetrics.density * STROKE_SIZE
            // Bitmap
            val bitmapSize = (2*strokeRadius + 0.5).toInt()
            // ARGB_8888 keeps the corners outside the circle transparent.
            val bitmap = Bitmap
                .createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
            // Center
            val center = (bitmapSize /2).toFloat()
            val canvas = Canvas(bitmap)
            val backgroundPaint = Paint().apply {
                isAntiAlias = true
                color = ContextCompat.getColor(App.instance, R.color.berry)
            }
            canvas.drawCircle(center, center, strokeRadius, backgroundPaint)
            backgroundPaint.color = Color.WHITE
            canvas.drawCircle(center, center, radius, backgroundPaint)
            // Shifting the baseline by half of ascent plus descent centers the glyphs vertically.
            // Ascent -42 and descent 11 put the baseline 15.5 px below the center.
            canvas.drawText(text,center, center - (textMetrics.ascent + textMetrics.descent) / 2, paint)
            return bitmap
        }
    }
    //endregion

    //region Cluster members
    override fun onClusterAdded(cluster: Cluster) {
        // Needs an attached activity for the window manager. Otherwise the cluster keeps its
        // default look and gets no tap listener.
        activity?.let { activity ->
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            cluster.appearance.setIcon(TextImageProvider(windowManager, cluster.size.toString()))
                .also { cluster.addClusterTapListener(this) }
        }
    }

    // Zooms one level in, centered on the cluster. Returning true marks the tap as handled.
    override fun onClusterTap(cluster: Cluster): Boolean {
        Point(cluster.appearance.geometry.latitude, cluster.appearance.geometry.longitude)
            .toMoveAndZoom(mapView.mapWindow.map.cameraPosition.zoom + 1)
        return true
    }
    //endregion

    //region Common
    fun focusToLocation(
        location: MapLocation?,
        widthWindow: Int? = null,
        heightWindow: Int? = null,
        zoom: Float? = null,
    ) {
        // The focus rect changes only when both sizes are given.
        if (widthWindow != null && heightWindow != null) {
            setFocusRect(widthWindow, heightWindow)
        }
        // A null zoom keeps the current zoom, clamped to 9..17. A null location moves nothing,
        // though the focus rect may already have changed.
        location?.let { setMapPosition(it.lat.toDouble(), it.lng.toDouble(), zoom == null, zoom ?: 0f) }
    }
    //endregion

    companion object {
        const val DEFAULT_MAP_PLACEMARK_FOCUS_OFFSET = .006f
        const val DEFAULT_MAP_HPADDING = 0.02f
        const val DEFAULT_MAP_VPADDING = 0.02f
        /**
         * This code and the next tell onRequestPermissionsResult whether a denial stays silent or
         * shows an error.
         */
        const val PERMISSIONS_REQUEST_LOCATION = 10101
        const val PERMISSIONS_REQUEST_LOCATION_BY_TAP = 20202
        /**
         * Bundle key for hasLocationSubscription.
         */
        const val STATE_HAS_SUBSCRIPTION = "state_has_subscription"
    }
}
