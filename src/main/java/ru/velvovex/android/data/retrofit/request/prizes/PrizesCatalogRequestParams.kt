/*
 * Paged request parameters for one promotion's prize catalog, with size and page required by
 * BasePaginationRequestBody.
 */
package ru.velvovex.android.data.retrofit.request.prizes

import ru.velvovex.android.data.retrofit.request.BasePaginationRequestBody

data class PrizesCatalogRequestParams(
    val promotionId: String,
    override val size: Int,
    override val page: Int,
) : BasePaginationRequestBody
