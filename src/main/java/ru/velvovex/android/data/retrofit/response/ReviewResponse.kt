/*
 * Carries one page of reviews along with the paging counters that PaginationResponse requires.
 */
package ru.velvovex.android.data.retrofit.response

import ru.velvovex.android.domain.model.Review

data class ReviewResponse(
    val data: List<Review>,
    override val page: Int,
    override val totalCount: Int,
    override val totalPages: Int,
    override val size: Int
) : PaginationResponse
