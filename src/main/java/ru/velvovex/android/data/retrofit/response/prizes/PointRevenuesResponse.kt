package ru.velvovex.android.data.retrofit.response.prizes

import ru.velvovex.android.data.retrofit.response.PaginationResponse
import ru.velvovex.android.domain.network.prizes.PointRevenueModel

/**
 * {
 *   "page": 0,
 *   "size": 0,
 *   "totalCount": 0,
 *   "totalPages": 0,
 *   "data": [
 *     { ... }
 *   ]
 * }
 * */
data class PointRevenuesResponse(
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int,
    val data: List<PointRevenueModel>?
) : PaginationResponse
