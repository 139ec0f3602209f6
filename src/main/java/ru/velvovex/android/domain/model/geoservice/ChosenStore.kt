/*
 * Holds the chosen store with its delivery days, items and a count set later.
 */
package ru.velvovex.android.domain.model.geoservice

data class ChosenStore(
    val daysForDelivery: Int,
    val restItemsCount: Int,
    val storeData: StoreData,
    val items: List<ChosenStoreItem>,
    var countItemsForCurrentStore: Int? = null,
)
