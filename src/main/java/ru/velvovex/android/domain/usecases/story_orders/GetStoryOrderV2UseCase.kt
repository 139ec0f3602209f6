/*
 * Loads the history record of one order by its id from the order API and returns the parsed
 * StoryOrderResponseV2 without further mapping.
 */
package ru.velvovex.android.domain.usecases.story_orders

import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.OrderApiService
import ru.velvovex.android.domain.base.UseCase

class GetStoryOrderV2UseCase(
    private val api: OrderApiService
) : UseCase<GetStoryOrderV2UseCase.Params, StoryOrderResponseV2> {

    override suspend fun execute(params: Params): StoryOrderResponseV2 {
        return api.getStoryOrderV2(params.orderId).parse()
    }

    data class Params(
        val orderId: String
    )

}
