/*
 * Paged request body for an account's points history, with an optional promotion filter and a sort
 * that defaults to created, descending.
 */
package ru.velvovex.android.data.retrofit.request.prizes

import ru.velvovex.android.data.retrofit.request.BasePaginationRequestBody

/**
 * Both size and page are required by BasePaginationRequestBody and have no defaults.
 */
data class GetPromotionPointsHistoryRequest(
    val accountId: String,
    override val size: Int,
    override val page: Int,
    val promotionId: String? = null,
    val sort: Sort = Sort(),
) : BasePaginationRequestBody {
    /**
     * Sort() with no arguments gives field created and order desc.
     */
    data class Sort(
        val field: String = "created",
        val order: String = "desc"
    )
}
