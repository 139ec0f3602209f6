/*
 * Applies a promocode to the basket: it sends the current location id together with the code to
 * the basket API, returns the updated Basket from the response data, and reports that basket to
 * analytics.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.basket_v3.ApplyPromocodesBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket

data class ApplyPromocodeBasketV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
    private val analyticService: AnalyticService,
) : UseCase<ApplyPromocodeBasketV3UseCase.Params, Basket?> {

    data class Params(
        val promocode: String?,
    )

    override suspend fun execute(params: Params): Basket? = api.applyPromocodesForBasket(
        body = ApplyPromocodesBasketV3Body(
            locationRepo.locationId,
            params.promocode?.let { listOf(it) } ?: emptyList()
        )
    ).body()?.data?.also {
        // This runs only when the response has non-null data; a missing body or missing data makes
        // execute return null and reports nothing.
        with(analyticService) { reportPromocodeApplied(it) }
    }
}
