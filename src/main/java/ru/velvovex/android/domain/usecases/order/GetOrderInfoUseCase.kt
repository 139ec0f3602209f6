/*
 * Fetches order information from the v2 order API: execute combines the stored location id with
 * the promo codes from Params into an OrderInfoRequest, sends it and returns the parsed
 * OrderInfoResponse.
 */
package ru.velvovex.android.domain.usecases.order

import ru.velvovex.android.data.retrofit.request.order.OrderInfoRequest
import ru.velvovex.android.data.retrofit.response.order.OrderInfoResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.OrderApiV2Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.DeliveryMethod

class GetOrderInfoUseCase(
    private val api: OrderApiV2Service,
    private val locationRepo: LocationRepo,
) : UseCase<GetOrderInfoUseCase.Params, OrderInfoResponse> {

    override suspend fun execute(params: Params): OrderInfoResponse {
        val request = OrderInfoRequest(
            locationId = locationRepo.locationId,
            promocodes = params.promocodes,
            paymentMethod = "p",
        )
        val response = api.getOrderInfo(request)
        return response.parse()
    }

    data class Params(
        val deliveryMethod: DeliveryMethod.Type,
        val promocodes: List<String>? = null,
    )
}
