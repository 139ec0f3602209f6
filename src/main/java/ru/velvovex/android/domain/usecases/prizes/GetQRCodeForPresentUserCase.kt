/*
 * Requests a QR code for a promo code from the prize API and returns the parsed reply as a String;
 * every call sends PromoCodeType.PROMO as the code type.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.prizes.PromoCodeType

class GetQRCodeForPresentUserCase(
    private val api: PrizeApiService
) : UseCase<GetQRCodeForPresentUserCase.Params, String> {
    override suspend fun execute(params: Params): String {
        return api.getQrCodeForChainPromotion(
            idPromoCode = params.code,
            codeType = PromoCodeType.PROMO
        ).parse<String>()
    }

    /**
     * code is sent as idPromoCode.
     */
    data class Params(val code: String)
}
