/*
 * Loads one page of an account's point revenue history. Page, size and account id from Params are
 * packed into a GetPromotionPointsHistoryRequest and sent to getRevenuesHistory. The reply is
 * parsed as PointRevenuesResponse and mapped to a PointRevenuePage.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.request.prizes.GetPromotionPointsHistoryRequest
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.prizes.PointRevenuesResponse
import ru.velvovex.android.data.retrofit.response.prizes.toPointRevenuePage
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.prizes.PointRevenuePage

class GetPromotionPrizeHistoryUseCase(
    private val api: PrizeApiService,
) : UseCase<GetPromotionPrizeHistoryUseCase.Params, PointRevenuePage> {
    override suspend fun execute(params: Params): PointRevenuePage {
        return GetPromotionPointsHistoryRequest(
            accountId = params.accountId,
            size = params.size,
            page = params.page
        )
            .let { api.getRevenuesHistory(it) }.parse<PointRevenuesResponse>()
            .toPointRevenuePage()
    }

    /**
     * Page and size are not range-checked here and pass straight into the request.
     */
    data class Params(val page: Int, val size: Int, val accountId: String)
}
