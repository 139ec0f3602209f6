/*
 * Holds pickup points, the selected pickup point and the map centre.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.order.PickupPoint

class InMemoryPickupOfficeHolder {

    private var pickupPoints = arrayListOf<PickupPoint>()

    /**
     * Clearing first makes each call replace the stored points instead of adding to them.
     */
    fun putPoints(points: List<PickupPoint>) {
        pickupPoints.clear()
        pickupPoints.addAll(points)
    }

    fun clearPoints() {
        pickupPoints.clear()
    }

    fun getPoints(): List<PickupPoint> = pickupPoints

    var selectedPickupOfficePoint: PickupPoint? = null
    var centerMapPosition: MapParams? = null
}
