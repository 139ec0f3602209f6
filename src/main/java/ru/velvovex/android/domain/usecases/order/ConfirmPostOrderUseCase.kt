/*
 * Confirms mail delivery of an order by id and returns true on success, in the same shape as the
 * not-gathered confirmation: the id is wrapped in a ConfirmNotGatheredOrderRequest and posted with
 * confirmMailDelivery.
 */
package ru.velvovex.android.domain.usecases.order

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.order.ConfirmNotGatheredOrderRequest
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.OrderApiService
import ru.velvovex.android.domain.base.UseCase

class ConfirmPostOrderUseCase(
    private val api: OrderApiService
) : UseCase<@JvmSuppressWildcards String, @JvmSuppressWildcards Boolean> {

    override suspend fun execute(orderId: String): Boolean {
        try {
            val request = ConfirmNotGatheredOrderRequest(orderId)
            api.confirmMailDelivery(request).parse()
        } catch (exception: ServerBaseException) {
            // Only ServerBaseException is wrapped here; any other exception passes through
            // unchanged.
            throw ConfirmPostOrderException(orderId, exception)
        }
        return true
    }

    class ConfirmPostOrderException(
        orderId: String,
        reason: ServerBaseException,
    ) : RuntimeException("Exception when trying to confirm post order #$orderId: $reason")
}
