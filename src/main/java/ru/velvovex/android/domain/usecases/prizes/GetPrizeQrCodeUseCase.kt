/*
 * Requests a QR code for a prize item for an account, scoped to the stored location, then parses
 * the response and maps it to the domain PrizeQrCode.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.network.prizes.toPrizeQrCode

class GetPrizeQrCodeUseCase(
    private val api: PrizeApiService,
    private val locationRepo: LocationRepo,
) : UseCase<GetPrizeQrCodeUseCase.Params, PrizeQrCode> {

    data class Params(val articul: String, val accountId: String)

    /**
     * The arguments are positional in this order: articul, accountId, then locationId from
     * LocationRepo, read at call time.
     */
    override suspend fun execute(params: Params) =
        api.getPrizeCode(params.articul, params.accountId, locationRepo.locationId).parse()
            .toPrizeQrCode()
}
