/*
 * Asks the order API to extend an order's processing time. The order id and the number of days are
 * wrapped in a request body and sent through putOrderExpired, and the parsed response is returned
 * as a String.
 */
package ru.velvovex.android.domain.usecases.story_orders

import ru.velvovex.android.data.retrofit.request.order.RequestExtendOrderBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.OrderApiService
import ru.velvovex.android.domain.base.UseCase

class ExtensionOfOrderProcessingTimeUseCase(
    private val api: OrderApiService
) : UseCase<ExtensionOfOrderProcessingTimeUseCase.Params, String> {

    override suspend fun execute(params: Params): String {

        val requestBody = RequestExtendOrderBody(
            orderId = params.orderId,
            days = params.days
        )

        return api.putOrderExpired(requestBody).parse()
    }

    data class Params(
        val orderId: String,
        val days: Int
    )

}
