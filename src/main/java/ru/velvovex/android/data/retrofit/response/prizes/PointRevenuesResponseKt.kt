/*
 * Converts a paginated point-revenue response into a domain PointRevenuePage, copying the paging
 * counters unchanged.
 */
@file:JvmName("PointRevenuesResponseKt")

package ru.velvovex.android.data.retrofit.response.prizes

import ru.velvovex.android.domain.model.prizes.PointRevenuePage
import ru.velvovex.android.domain.network.prizes.toPointRevenue

/**
 * A null data list becomes an empty items list, and each present element is mapped through
 * toPointRevenue.
 */
fun PointRevenuesResponse.toPointRevenuePage() = PointRevenuePage(
    page = page,
    size = size,
    totalPages = totalPages,
    totalCount = totalCount,
    items = data?.map { it.toPointRevenue() } ?: emptyList()
)
