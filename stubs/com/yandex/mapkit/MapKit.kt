// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry here serves (and which is a native
// renderer): MapKitFactory, MapKit and the small value types the app passes to the map. Nothing is drawn.
package com.yandex.mapkit

import android.content.Context

object MapKitFactory {
    private var apiKey: String? = null
    private var instance: MapKit? = null

    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun initialize(context: Context?) {
        if (instance == null) instance = MapKit()
    }

    @JvmStatic
    fun getInstance(): MapKit = instance ?: throw IllegalStateException("MapKitFactory.initialize was not called")
}

/** Without a renderer there is nothing to start or stop. */
class MapKit internal constructor() {
    fun onStart() {}

    fun onStop() {}
}

class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH }
}

class ScreenPoint(val x: Float, val y: Float)

class ScreenRect(val topLeft: ScreenPoint, val bottomRight: ScreenPoint)
