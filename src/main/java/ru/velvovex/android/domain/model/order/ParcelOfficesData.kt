/*
 * Pairs a list of parcel offices with one MapParams value.
 */
package ru.velvovex.android.domain.model.order

import ru.velvovex.android.domain.model.MapParams

data class ParcelOfficesData(
    val data: List<ParcelOffice>,

    val mapParams: MapParams
)
