/*
 * Carries one non-null string field, data, parsed from a response body.
 */
package ru.velvovex.android.domain.network.kari_store

data class KariStoreAddFavResponse(
    val data: String
)
