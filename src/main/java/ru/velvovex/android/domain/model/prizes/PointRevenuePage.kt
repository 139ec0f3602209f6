/*
 * Holds one page of PointRevenue items along with paging totals for the whole result.
 */
package ru.velvovex.android.domain.model.prizes

data class PointRevenuePage(
    val page: Int,
    val size: Int,
    val totalPages: Int,
    val totalCount: Int,
    val items: List<PointRevenue>
)
