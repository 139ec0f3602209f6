/*
 * Pairs an optional list of pickup points with optional map parameters.
 */
package ru.velvovex.android.domain.model.order

import ru.velvovex.android.domain.model.MapParams

data class PickupPointsData(
    val data: List<PickupPoint>?,
    val mapParams: MapParams?
)
