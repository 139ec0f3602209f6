// Stand-in for Yandex MapKit's map model (com.yandex.mapkit.map), which no registry here serves (the real one
// is a native renderer). Nothing is drawn: the map keeps the camera and the objects the app sets, clusters
// placemarks that lie within the cluster radius (in Web Mercator pixels at the camera zoom) while the zoom is
// below the collection's minZoom, and reports clusters to the app's ClusterListener.
// Test/run hook beyond the real API: Map.tap(point) stands for a finger tap at that place on the map; it goes
// to the topmost visible placemark or cluster there, calling the app's MapObjectTapListener/ClusterTapListener.
package com.yandex.mapkit.map

import android.view.View
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider
import com.yandex.runtime.ui_view.ViewProvider
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)

fun interface CameraCallback {
    fun onMoveFinished(completed: Boolean)
}

class MapWindow internal constructor(val map: Map) {
    private var focusRect: ScreenRect? = null

    /**
     * Kept only and never read here, while the real map positions the camera within this rect.
     */
    fun setFocusRect(focusRect: ScreenRect?) {
        this.focusRect = focusRect
    }
}

class Map internal constructor(private val view: View) {
    val mapObjects = MapObjectCollection(this)

    var cameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set

    /** The camera that shows the whole box in the view (a 256 px square while the view is not laid out). */
    fun cameraPosition(geometry: Geometry): CameraPosition {
        val box = geometry.boundingBox ?: return cameraPosition
        val (x1, y1) = box.southWest.pixels(0f)
        val (x2, y2) = box.northEast.pixels(0f)
        val width = (if (view.width > 0) view.width else 256).toDouble()
        val height = (if (view.height > 0) view.height else 256).toDouble()
        val zoom = min(log2(width / abs(x2 - x1)), log2(height / abs(y2 - y1))).coerceIn(0.0, MAX_ZOOM)
        val center = Point(
            (box.southWest.latitude + box.northEast.latitude) / 2,
            (box.southWest.longitude + box.northEast.longitude) / 2,
        )
        return CameraPosition(center, zoom.toFloat(), cameraPosition.azimuth, cameraPosition.tilt)
    }

    /** Moves at once (there is nothing to animate) and re-clusters for the new zoom. */
    fun move(cameraPosition: CameraPosition, animation: Animation, cameraCallback: CameraCallback?) {
        this.cameraPosition = cameraPosition
        mapObjects.recluster()
        // Called before move returns, unlike the real map, which calls it when the camera
        // animation ends.
        cameraCallback?.onMoveFinished(true)
    }

    /** Test/run hook (see the file comment). Returns whether a listener handled the tap. */
    fun tap(point: Point): Boolean {
        val zoom = cameraPosition.zoom
        val (x, y) = point.pixels(zoom)
        val hits = mapObjects.tappable()
            .map { (obj, reach) -> Triple(obj, reach, obj.geometry.pixels(zoom).let { hypot(it.first - x, it.second - y) }) }
            .filter { (_, reach, distance) -> distance <= reach }
            .sortedWith(compareByDescending<Triple<PlacemarkMapObject, Double, Double>> { it.first.zIndex }.thenBy { it.third })
        return hits.any { (obj, _, _) -> obj.dispatchTap(point) }
    }

    internal companion object {
        const val MAX_ZOOM = 21.0
        const val TAP_RADIUS = 24.0
    }
}

/** Web Mercator pixel position of the point at the given zoom (256 px world at zoom 0). */
internal fun Point.pixels(zoom: Float): Pair<Double, Double> {
    val scale = 256.0 * 2.0.pow(zoom.toDouble())
    val s = sin(Math.toRadians(latitude.coerceIn(-85.0, 85.0)))
    return (longitude + 180.0) / 360.0 * scale to (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * scale
}

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}

interface ClusterTapListener {
    fun onClusterTap(cluster: Cluster): Boolean
}

abstract class MapObject {
    var userData: Any? = null
    var zIndex = 0f
    /**
     * Held strongly here, while the real MapKit keeps only weak references to tap listeners, so
     * callers there must keep their own reference.
     */
    internal val tapListeners = mutableListOf<MapObjectTapListener>()

    fun addTapListener(tapListener: MapObjectTapListener) {
        tapListeners.add(tapListener)
    }
}

class PlacemarkMapObject internal constructor(var geometry: Point) : MapObject() {
    private var icon: ImageProvider? = null
    private var view: ViewProvider? = null
    internal var cluster: Cluster? = null

    fun setIcon(image: ImageProvider) {
        icon = image
        view = null
    }

    fun setView(view: ViewProvider) {
        this.view = view
        icon = null
    }

    internal fun dispatchTap(point: Point): Boolean =
        tapListeners.toList().any { it.onMapObjectTap(this, point) }
}

class Cluster internal constructor(val appearance: PlacemarkMapObject, internal val placemarks: List<PlacemarkMapObject>) {
    val size get() = placemarks.size

    fun addClusterTapListener(clusterTapListener: ClusterTapListener) {
        appearance.addTapListener { _, _ -> clusterTapListener.onClusterTap(this) }
    }
}

class MapObjectCollection internal constructor(private val map: Map) : MapObject() {
    private val children = mutableListOf<MapObject>()

    fun addPlacemark(point: Point, image: ImageProvider) =
        PlacemarkMapObject(point).also { it.setIcon(image); children.add(it) }

    fun addClusterizedPlacemarkCollection(clusterListener: ClusterListener) =
        ClusterizedPlacemarkCollection(map, clusterListener).also { children.add(it) }

    fun remove(mapObject: MapObject) {
        children.remove(mapObject)
    }

    fun clear() {
        children.clear()
    }

    internal fun recluster() {
        children.filterIsInstance<ClusterizedPlacemarkCollection>().forEach { it.recluster() }
    }

    internal fun tappable(): List<Pair<PlacemarkMapObject, Double>> = children.flatMap {
        when (it) {
            is PlacemarkMapObject -> listOf(it to Map.TAP_RADIUS)
            is ClusterizedPlacemarkCollection -> it.tappable()
            else -> emptyList()
        }
    }
}

class ClusterizedPlacemarkCollection internal constructor(
    private val map: Map,
    private val clusterListener: ClusterListener,
) : MapObject() {
    private val placemarks = mutableListOf<PlacemarkMapObject>()
    private var clusters = listOf<Cluster>()
    private var clusterRadius = 0.0
    private var minZoom = 0

    fun addPlacemark(point: Point, image: ImageProvider) =
        PlacemarkMapObject(point).also { it.setIcon(image); placemarks.add(it) }

    fun addPlacemark(point: Point, view: ViewProvider) =
        PlacemarkMapObject(point).also { it.setView(view); placemarks.add(it) }

    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) {
        this.clusterRadius = clusterRadius
        this.minZoom = minZoom
        recluster()
    }

    /** Greedy grouping: each free placemark takes the free ones within the radius of it. */
    internal fun recluster() {
        placemarks.forEach { it.cluster = null }
        val zoom = map.cameraPosition.zoom
        if (clusterRadius <= 0.0 || zoom >= minZoom) {
            clusters = emptyList()
            return
        }
        val built = mutableListOf<Cluster>()
        for (seed in placemarks) {
            if (seed.cluster != null) continue
            val (sx, sy) = seed.geometry.pixels(zoom)
            val group = placemarks.filter { it.cluster == null }
                .filter { it.geometry.pixels(zoom).let { (x, y) -> hypot(x - sx, y - sy) <= clusterRadius } }
            if (group.size < 2) continue
            val center = Point(group.map { it.geometry.latitude }.average(), group.map { it.geometry.longitude }.average())
            val cluster = Cluster(PlacemarkMapObject(center), group)
            group.forEach { it.cluster = cluster }
            built.add(cluster)
        }
        clusters = built
        built.forEach { clusterListener.onClusterAdded(it) }
    }

    internal fun tappable(): List<Pair<PlacemarkMapObject, Double>> =
        placemarks.filter { it.cluster == null }.map { it to Map.TAP_RADIUS } +
            clusters.map { it.appearance to maxOf(clusterRadius, Map.TAP_RADIUS) }
}
