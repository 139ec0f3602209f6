/*
 * Applies one promocode to the preorder. It posts the location id with a one-code list, returns
 * the Preorder from the response data, and reports that preorder to analytics.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.basket_v3.ChangePromocodeV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.preorder.Preorder

class ApplyPromocodePreorderV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
    private val analyticService: AnalyticService,
) : UseCase<ApplyPromocodePreorderV3UseCase.Params, Preorder?> {

    data class Params(
        val promocode: String,
    )

    override suspend fun execute(params: Params): Preorder? = api.applyPromocode(
        body = ChangePromocodeV3Body(
            locationRepo.locationId,
            listOf(params.promocode)
        )
    ).body()?.data?.also {
        /**
         * This is skipped when the body or its data is null, and execute then returns null.
         */
        with(analyticService) { reportPromocodeApplied(it) }
    }
}
