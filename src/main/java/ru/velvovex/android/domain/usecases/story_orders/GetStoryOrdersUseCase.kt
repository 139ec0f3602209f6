/*
 * Fetches one page of the order history from the order API and returns the parsed response. The
 * page size, the page number and the active-orders filter are passed through unchanged.
 */
package ru.velvovex.android.domain.usecases.story_orders

import ru.velvovex.android.data.retrofit.request.BasePaginationRequestBody
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrdersResponseV2
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.OrderApiService
import ru.velvovex.android.domain.base.UseCase

class GetStoryOrdersUseCase(
    private val api: OrderApiService
) : UseCase<GetStoryOrdersUseCase.Params, StoryOrdersResponseV2> {

    override suspend fun execute(params: Params): StoryOrdersResponseV2 {
        return api.getOrdersHistoryV2(
            size = params.size,
            page = params.page,
            isActiveOrders = params.active
        ).parse()
    }

    /**
     * The size defaults to 10 items per page, while page must always be given. The active filter
     * is nullable and is forwarded as it is, so callers may leave it null.
     */
    data class Params(
        override val size: Int = 10,
        override val page: Int,
        val active: Boolean?
    ) : BasePaginationRequestBody

}
