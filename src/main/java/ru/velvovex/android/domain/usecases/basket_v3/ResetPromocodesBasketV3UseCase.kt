/*
 * Clears all promocodes in the server basket for the stored location by sending an empty list. It
 * returns the resulting preorder, or null when the response has no body or no data.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.retrofit.request.basket_v3.ChangePromocodeV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.preorder.Preorder

class ResetPromocodesBasketV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
) : UseCase<Unit, Preorder?> {
    override suspend fun execute(params: Unit): Preorder? =
        api.applyPromocode(ChangePromocodeV3Body(locationId = locationRepo.locationId, promocodes = emptyList())).body()?.data
}
