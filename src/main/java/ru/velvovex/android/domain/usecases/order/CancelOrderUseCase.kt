/*
 * Cancels an order through the order API: execute maps Params into a CancelOrderBody, sends it
 * with cancelOrder and returns the parsed CancelOrderResponse.
 */
package ru.velvovex.android.domain.usecases.order

import ru.velvovex.android.data.retrofit.request.order.CancelOrderBody
import ru.velvovex.android.data.retrofit.response.order.CancelOrderResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.OrderApiService
import ru.velvovex.android.domain.base.UseCase

class CancelOrderUseCase(
    private val api: OrderApiService,
) : UseCase<CancelOrderUseCase.Params, CancelOrderResponse> {

    override suspend fun execute(params: Params): CancelOrderResponse {
        val body = CancelOrderBody(
            orderId = params.orderId,
            cancelComment = params.comment,
        )
        val response = api.cancelOrder(body)
        return response.parse()
    }

    class Params(
        val orderId: String,
        val comment: String,
    )
}
