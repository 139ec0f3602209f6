/*
 * Applies a list of coupon codes to the v3 basket for the stored location. It returns the updated
 * basket, or null when the response has no body or data. A non-null basket is reported to
 * analytics as a coupon application before it is returned.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.basket_v3.ApplyCouponsBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket

data class ApplyCouponsBasketV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
    private val analyticService: AnalyticService,
) : UseCase<ApplyCouponsBasketV3UseCase.Params, Basket?> {

    override suspend fun execute(params: Params) :Basket?  {
        val response = with(params) {
            api.applyCouponsForBasket(
                ApplyCouponsBasketV3Body(
                    locationRepo.locationId,
                    coupons
                )
            ).body()?.data?.also {
                // reportCouponApplied is resolved inside the analytics service's scope with this
                // use case as receiver, and it runs only for non-null data.
                with(analyticService) { this@ApplyCouponsBasketV3UseCase.reportCouponApplied(it) }
            }
        }
        return response
    }

    data class Params(val coupons: List<String> )
}
