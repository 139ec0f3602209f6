/*
 * Stock for one item by uuid: its count and whether it ships from the warehouse.
 */
package ru.velvovex.android.domain.model.geoservice

data class AvailableItem(
    val availableCount: Int,
    val fromWarehouse: Boolean,
    val uuid: String
)
