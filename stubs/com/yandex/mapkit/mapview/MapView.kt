// Stand-in for Yandex MapKit's MapView (com.yandex.mapkit.mapview), which no registry here serves (the real one
// renders natively): a plain FrameLayout that owns the stand-in Map (see com/yandex/mapkit/map/Map.kt).
package com.yandex.mapkit.mapview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val mapWindow = MapWindow(Map(this))
    val map: Map get() = mapWindow.map

    // Nothing renders, so there is nothing to start or stop.
    fun onStart() {}

    fun onStop() {}
}
