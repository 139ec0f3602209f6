/*
 * Places a quick order for a single product size through the basket service. It combines the
 * article, size and store identifier with the location held in LocationRepo. The parsed response
 * is the created order.
 */
package ru.velvovex.android.domain.usecases.clientOrder

import ru.velvovex.android.data.retrofit.request.basket_v3.CreateQuickOrderV3Body
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.client_order.CreatedOrder
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class CreateQuickOrderUserCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
) : UseCase<CreateQuickOrderUserCase.Params, CreatedOrder> {

    override suspend fun execute(params: Params): CreatedOrder =
        api.createQuickOrder(
            CreateQuickOrderV3Body(
                locationId = locationRepo.locationId,
                articul = params.articul,
                size = params.size,
                iStoreId = params.iStoreId
            )
        ).parse()

    /**
     * Params is a data class, so two instances with equal articul, iStoreId and size compare
     * equal; all three are strings passed unchanged into the request body.
     */
    data class Params(
        val articul: String,
        val iStoreId: String,
        val size: String
    )
}
