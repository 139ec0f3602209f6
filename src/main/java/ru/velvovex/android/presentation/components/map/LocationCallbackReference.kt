/*
 * Wraps another location callback and forwards each result and availability event to it while the
 * wrapped object can still be reached.
 */
package ru.velvovex.android.presentation.components.map

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.ref.SoftReference

/**
 *  Holds the wrapped [LocationCallback] through a [SoftReference] and forwards location events to it.
 */
class LocationCallbackReference(
    locationCallback: LocationCallback
) : LocationCallback() {
    /**
     * A soft reference lets the wrapped callback be collected once nothing else holds it strongly
     * and memory runs low. get() then returns null, and later events are dropped without error.
     */
    private val mLocationCallbackRef: SoftReference<LocationCallback> = SoftReference(locationCallback)

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        mLocationCallbackRef.get()?.onLocationResult(locationResult)
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        mLocationCallbackRef.get()?.onLocationAvailability(locationAvailability)
    }
}
