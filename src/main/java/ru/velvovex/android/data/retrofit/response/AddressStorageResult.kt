/*
 * Envelope that holds a single AddressStorageResponse under the result field.
 */
package ru.velvovex.android.data.retrofit.response

data class AddressStorageResult(
    val result: AddressStorageResponse
)
