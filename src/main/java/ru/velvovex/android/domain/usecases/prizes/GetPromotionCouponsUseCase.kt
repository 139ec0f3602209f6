/*
 * Retrieves a page of an account's promotion participation numbers from the prize API and returns
 * the parsed response.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.prizes.PromotionParticipationNumbersResponse
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.base.UseCase

class GetPromotionCouponsUseCase(private val api: PrizeApiService) :
    UseCase<GetPromotionCouponsUseCase.Params, PromotionParticipationNumbersResponse?> {

    override suspend fun execute(params: Params) =
        api.getParticipantNumbers(params.accountId, params.page, params.size).parse()

    /**
     * The defaults ask for page 1 with 100 entries, so a caller passing only accountId gets that
     * page.
     */
    data class Params(val accountId: String, val page: Int = 1, val size: Int = 100)
}
