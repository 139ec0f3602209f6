/*
 * Converts a token lifetime into an absolute expiry time and saves both in the tokens repository.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCase

class SaveTempTokenUseCase (
    private val tokensRep: TokensRepo
): UseCase<SaveTempTokenUseCase.Params, Unit> {
    data class Params(
        val tempToken: String,
        val tokenLifeTime: Long
    )
    override suspend fun execute(params: Params) {
        /**
         * This is in epoch seconds, so a lifetime of 3600 taken at time 1000 is stored as expiring
         * at 4600.
         */
        val time = System.currentTimeMillis() / 1000
        tokensRep.saveTempToken(
            params.tempToken,
            time + params.tokenLifeTime
        )
    }
}
