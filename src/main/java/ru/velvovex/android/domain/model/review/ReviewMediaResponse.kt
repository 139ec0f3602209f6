/*
 * One page of review media items, plus page size and totals for paging.
 */
package ru.velvovex.android.domain.model.review

data class ReviewMediaResponse(
    val data: List<MediaDataReview>,
    val page: Int,
    val size: Int,
    val totalCount: Int,
    val totalPages: Int
)
