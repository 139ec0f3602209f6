/*
 * Confirms an order by id through confirmNotGatheredOrder and reports success as a Boolean; a
 * ServerBaseException raised while sending or parsing is rethrown as
 * ConfirmNotGatheredOrderException carrying the order id.
 */
package ru.velvovex.android.domain.usecases.order

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.order.ConfirmNotGatheredOrderRequest
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.OrderApiService
import ru.velvovex.android.domain.base.UseCase

class ConfirmNotGatheredOrderUseCase(
    private val api: OrderApiService
) : UseCase<@JvmSuppressWildcards String, @JvmSuppressWildcards Boolean> {

    override suspend fun execute(orderId: String): Boolean {
        try {
            val request = ConfirmNotGatheredOrderRequest(orderId)
            // The parsed body is discarded, so reaching the return below means the call and its
            // parsing finished without throwing.
            api.confirmNotGatheredOrder(request).parse()
        } catch (exception: ServerBaseException) {
            throw ConfirmNotGatheredOrderException(orderId, exception)
        }
        return true
    }

    /**
     * The message embeds the order id and the server exception's string form, for example "confirm
     * order #42: " followed by that text.
     */
    class ConfirmNotGatheredOrderException(
        orderId: String,
        reason: ServerBaseException,
    ) : RuntimeException("Exception when trying to confirm order #$orderId: $reason")
}
