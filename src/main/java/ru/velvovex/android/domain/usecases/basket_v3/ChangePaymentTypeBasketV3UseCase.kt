/*
 * Sends the chosen payment type for the current location's basket and returns the preorder the
 * server sends back.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.retrofit.request.basket_v3.ChangePaymentTypeBasketV3Body
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.preorder.Preorder

class ChangePaymentTypeBasketV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo
) : UseCase<ChangePaymentTypeBasketV3UseCase.Params, Preorder?> {

    data class Params(
        val paymentType: PaymentType
    )

    override suspend fun execute(params: Params): Preorder? {
        val body = ChangePaymentTypeBasketV3Body(
            locationRepo.locationId,
            params.paymentType
        )
        /**
         * Null when Retrofit gives no body, as with an unsuccessful HTTP status, or when the body
         * holds no data, so callers must handle null.
         */
        val res = api.changePaymentType(body).body()
        return res?.data
    }
}
