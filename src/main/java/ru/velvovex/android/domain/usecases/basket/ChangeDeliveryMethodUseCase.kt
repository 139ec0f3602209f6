/*
 * Sends the chosen delivery method, together with the stored location id, to the basket API and
 * returns the basket from the response body.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.retrofit.request.basket_v3.SetDeliveryMethodBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * Usecase для смены метода доставки.
 */
class ChangeDeliveryMethodUseCase(
        private val api: BasketApiV3Service,
        private val locationRepo: LocationRepo
) : UseCase<ChangeDeliveryMethodUseCase.Params, Basket?> {
    override suspend fun execute(params: Params): Basket? {
        val body = SetDeliveryMethodBasketV3Body(locationRepo.locationId, params.deliveryMethod)
        val response = api.setDeliveryMethod(body).body()
        // Retrofit's body() is null for unsuccessful responses, so a failed call or a body without
        // data yields null rather than an exception.
        return response?.data
    }

    data class Params(val deliveryMethod: DeliveryMethod.Type)
}
