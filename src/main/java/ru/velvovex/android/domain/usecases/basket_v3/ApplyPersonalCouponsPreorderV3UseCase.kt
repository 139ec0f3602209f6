/*
 * Sends a list of personal coupons for the preorder at the stored location to the v3 basket
 * service. It returns the resulting Preorder, or null when the body or its data is missing. Only a
 * non-null preorder triggers a coupon-applied analytics report, made with this use case as
 * receiver inside the analytics service scope.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.basket_v3.PersonalCouponsPreorderV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.preorder.Preorder

class ApplyPersonalCouponsPreorderV3UseCase constructor(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
    private val analyticService: AnalyticService,
    ) : UseCase<ApplyPersonalCouponsPreorderV3UseCase.Params, Preorder?> {

        override suspend fun execute(params: Params): Preorder? {
            val response = with(params){
                api.changePersonalCoupons(
                    PersonalCouponsPreorderV3Body(
                        locationId = locationRepo.locationId,
                        personalCoupons = applyPersonalCoupons
                    )
                ).body()?.data?.also {
                    with(analyticService) { this@ApplyPersonalCouponsPreorderV3UseCase.reportCouponApplied(it) }
                }
            }
            return response
        }

        /**
         * The list is passed unchanged as personalCoupons in the request body.
         */
        data class Params(val applyPersonalCoupons: List<String>)
    }
