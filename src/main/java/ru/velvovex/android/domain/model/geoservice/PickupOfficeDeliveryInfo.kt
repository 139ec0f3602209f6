/*
 * Bundles map data with the available and optionally chosen pickup stores.
 */
package ru.velvovex.android.domain.model.geoservice

data class PickupOfficeDeliveryInfo(
    val mapData: MapData,
    val stores: List<AvailableStore>,
    val chosenStores: List<ChosenStore>?
)
