/*
 * Sends a promotion participation confirmation to the prize API and returns the parsed result as a
 * nullable string.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.request.prizes.ConfirmPromotionParticipationRequest
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.base.UseCase

class ConfirmPromotionParticipationUseCase(
    private val api: PrizeApiService,
) : UseCase<ConfirmPromotionParticipationRequest, String?> {

    /**
     * The caller's request object is forwarded unchanged, with no location added.
     */
    override suspend fun execute(params: ConfirmPromotionParticipationRequest) =
        api.confirmParticipation(request = params).parse()

}
