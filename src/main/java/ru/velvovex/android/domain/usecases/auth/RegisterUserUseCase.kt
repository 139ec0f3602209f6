/*
 * Registers a user through the auth API with phone, password, email, a trimmed name and surname
 * and a subscription flag, then saves the returned token pair and clears cached promotion info. A
 * ServerBaseException from the call is rethrown as a new one with the same code and message. Any
 * exception leaves the method before tokens are saved or the cache is cleared, so a failed
 * registration changes no local state.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.auth.RegisterUserBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCase

class RegisterUserUseCase(
    private val api: AuthApiService,
    private val promotionInfoRepository: PromotionInfoRepository,
    private val tokensRepo: TokensRepo
) : UseCase<RegisterUserUseCase.Params, Boolean> {

    override suspend fun execute(params: RegisterUserUseCase.Params): Boolean {
        val res = try {
            api.register(RegisterUserBody(
                phone = params.phone,
                password = params.password,
                email = params.email,
                name = params.name.trim(),
                surname = params.lastName.trim(),
                subscription = params.subscription
            )).parse()
        } catch (e: ServerBaseException) {
            // Only ServerBaseException is rewrapped; other exception types pass through unchanged.
            throw ServerBaseException(e.code, e.message)
        }

        tokensRepo.saveToken(res.token, res.refreshToken)
        // Runs only after the tokens are saved, so a failed registration keeps the cached
        // promotion info.
        promotionInfoRepository.clearCache()

        return true
    }

    /**
     * lastName is sent to the server as surname; subscription is false unless the caller sets it.
     */
    data class Params(
        val phone: String,
        val password: String,
        val email: String,
        val name: String,
        val lastName: String,
        val subscription: Boolean = false
    )
}
