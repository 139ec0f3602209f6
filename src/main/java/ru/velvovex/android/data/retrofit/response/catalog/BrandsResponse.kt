/*
 * Carries one page of brands plus the paging counters that PaginationResponse requires: page,
 * size, totalCount and totalPages.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import ru.velvovex.android.data.retrofit.response.PaginationResponse
import ru.velvovex.android.domain.model.Brand

data class BrandsResponse(
    val res: List<Brand>,
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int
) : PaginationResponse
