/*
 * Wraps one page of LiveStream items together with the paging counters that PaginationResponse
 * requires.
 */
package ru.velvovex.android.data.retrofit.response.streams

import ru.velvovex.android.data.retrofit.response.PaginationResponse

data class LiveStreamsResponse(
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int,
    val data: List<LiveStream>
): PaginationResponse
