/*
 * Pairs a Point with the AvailableItem entries listed for it.
 */
package ru.velvovex.android.domain.model.basket

import ru.velvovex.android.domain.model.geoservice.AvailableItem

data class DeliveryPoint(val point: Point, val items: List<AvailableItem>)
