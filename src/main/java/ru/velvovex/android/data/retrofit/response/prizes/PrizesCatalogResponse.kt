/*
 * Holds one page of the prize catalog along with the paging counters that PaginationResponse
 * requires.
 */
package ru.velvovex.android.data.retrofit.response.prizes

import ru.velvovex.android.data.retrofit.response.PaginationResponse
import ru.velvovex.android.domain.network.prizes.SmallPrizeModel

/**
 * data is nullable, so callers must handle a missing item list.
 */
data class PrizesCatalogResponse(
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int,
    val data: List<SmallPrizeModel>?
): PaginationResponse
