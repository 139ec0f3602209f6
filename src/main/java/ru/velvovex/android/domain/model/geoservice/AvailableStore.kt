/*
 * Groups per-item availability for one store with optional totals and delivery days.
 */
package ru.velvovex.android.domain.model.geoservice

data class AvailableStore(
    val items: List<AvailableItem>,
    val availableCount: Int?,
    val fromWarehouseCount: Int?,
    val totalCount: Int?,
    val store: StoreData,
    val daysForDelivery: Int?,
)
