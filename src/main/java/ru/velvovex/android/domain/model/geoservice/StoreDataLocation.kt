/*
 * Coordinate array whose first element serves as lat and whose second serves as lng.
 */
package ru.velvovex.android.domain.model.geoservice

import java.util.ArrayList

class StoreDataLocation : ArrayList<Float>() {
    val lat: Float get() = get(0)
    val lng: Float get() = get(1)
}
