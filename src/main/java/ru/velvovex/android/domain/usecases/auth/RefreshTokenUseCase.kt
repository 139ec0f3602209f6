/*
 * Exchanges a refresh token for a new token pair through the auth API, stores both tokens, then
 * flags the in-memory main screen holder as needing an update.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.request.auth.RefreshTokenBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCase

class RefreshTokenUseCase(
    private val api: AuthApiService,
    private val tokensRepo: TokensRepo,
    private val inMemoryMainScreenHolder: InMemoryMainScreenHolder
) : UseCase<String, Boolean> {

    override suspend fun execute(refreshToken: String): Boolean {
        val res = api.refreshToken(RefreshTokenBody(refreshToken)).parse()
        tokensRepo.saveToken(res.token, res.refreshToken)
        // Reached only if the request and parse return normally, so the flag is not set by a
        // refresh that throws.
        inMemoryMainScreenHolder.isNeedOfUpdate = true
        // The only return is true, so callers learn of a failed refresh through an exception, not
        // a false result.
        return true
    }
}
