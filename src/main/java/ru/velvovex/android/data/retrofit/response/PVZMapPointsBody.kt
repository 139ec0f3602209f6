/*
 * Holds a location id, nullable filters that default to null, and a nullable product for PVZ map
 * points.
 */
package ru.velvovex.android.data.retrofit.response

import ru.velvovex.android.domain.model.filter.FilterMenuItem

data class PVZMapPointsBody(
    val locationId: String,
    val filters: List<FilterMenuItem>? = null,
    val product: ProductForPvz?
)
