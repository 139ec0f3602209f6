/*
 * Immutable value pairing an available count, a warehouse flag and a uuid string.
 */
package ru.velvovex.android.domain.model.geoservice

data class ChosenStoreItem(
    val availableCount: Int,
    val fromWarehouse: Boolean,
    val uuid: String
)
