/*
 * Carries one page of order-history entries in data, with the paging counts supplied through the
 * PaginationResponse overrides.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import ru.velvovex.android.data.retrofit.response.PaginationResponse

data class StoryOrdersResponseV2(
    val data: List<StoryOrderV2>,
    override val totalCount: Int,
    override val totalPages: Int,
    override val page: Int,
    override val size: Int,
) : PaginationResponse
