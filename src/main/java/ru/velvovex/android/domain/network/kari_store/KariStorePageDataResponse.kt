/*
 * Wraps the list of KariStoreModel entries returned in one response.
 */
package ru.velvovex.android.domain.network.kari_store

data class KariStorePageDataResponse(
    val stores: List<KariStoreModel>,
)
