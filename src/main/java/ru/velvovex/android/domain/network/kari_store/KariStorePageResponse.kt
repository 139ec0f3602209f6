/*
 * Holds one page of store results, with the paging counters required by PaginationResponse and the
 * page's payload in data.
 */
package ru.velvovex.android.domain.network.kari_store

import ru.velvovex.android.data.retrofit.response.PaginationResponse

data class KariStorePageResponse(
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int,
    val data: KariStorePageDataResponse,
): PaginationResponse
