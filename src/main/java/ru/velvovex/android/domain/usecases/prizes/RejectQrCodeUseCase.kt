/*
 * Sends a prize-code rejection to the API, passing the caller's RejectPrizeCodeRequest through
 * unchanged.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.request.prizes.RejectPrizeCodeRequest
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.base.UseCase

class RejectQrCodeUseCase(
    private val api: PrizeApiService
) : UseCase<RejectPrizeCodeRequest, Unit> {
    /**
     * The API call's result is neither parsed nor returned, so execute yields Unit.
     */
    override suspend fun execute(params: RejectPrizeCodeRequest) {
        api.rejectPrizeCode(params)
    }
}
