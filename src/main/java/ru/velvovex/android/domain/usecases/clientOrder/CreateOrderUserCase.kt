/*
 * Creates an order on the basket service from a list of order hashes, sending them with the
 * current location read from LocationRepo on each call. The created order comes back through the
 * shared parse extension.
 */
package ru.velvovex.android.domain.usecases.clientOrder

import ru.velvovex.android.data.retrofit.request.basket_v3.CreateOrderBasketV3Body
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.client_order.CreatedOrder
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class CreateOrderUserCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
) : UseCase<CreateOrderUserCase.Params, CreatedOrder> {
    override suspend fun execute(params: CreateOrderUserCase.Params): CreatedOrder = api.createOrder(
        body = CreateOrderBasketV3Body(
            locationId = locationRepo.locationId,
            ordersHashes = params.orderHashes
        )
    ).parse()

    /**
     * Params is open, so it can be subclassed; orderHashes are passed into the request body as
     * given.
     */
    open class Params(
        val orderHashes: List<String>,
        val paymentType: PaymentType
    )
}
