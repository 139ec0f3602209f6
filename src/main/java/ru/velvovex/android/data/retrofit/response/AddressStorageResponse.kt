/*
 * Response payload that pairs an item id and size with its stored address record.
 */
package ru.velvovex.android.data.retrofit.response

import ru.velvovex.android.domain.model.address_storage.AddressStorageItem

data class AddressStorageResponse(
    val itemId: String,
    val size: String,
    val address: AddressStorageItem
)
