/*
 * Loads the main prize information for an account from the prize API, parses the response, and
 * maps it into the domain MainPrizeInfo model.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.prizes.MainPrizeInfo
import ru.velvovex.android.domain.network.prizes.toMainPrizeInfo

class GetMainPrizeInfoUseCase(private val api: PrizeApiService) :
    UseCase<GetMainPrizeInfoUseCase.Params, MainPrizeInfo> {

    /**
     * The accountId is nullable and is passed to the API unchanged.
     */
    data class Params(val accountId: String?)

    override suspend fun execute(params: Params) =
        api.getMainPrizeInfo(accountId = params.accountId).parse().toMainPrizeInfo()

}
