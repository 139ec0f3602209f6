/*
 * Completes registration with a confirmation code, sending phone, code, optional email, trimmed
 * name and surname and the subscription flag to the auth API. After a successful response it marks
 * first launch as done, saves the token pair, remembers the phone number and clears cached
 * promotion info, in that order. A ServerBaseException is rethrown with the same code and message
 * before any local state changes, so a failed call leaves storage as it was.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.auth.RegistrationClientByCodeBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCase

class RegistrationClientByCodeUseCase(
    private val api: AuthApiService,
    private val promotionInfoRepository: PromotionInfoRepository,
    private val tokensRepo: TokensRepo,
    private val firstLaunchRepo: FirstLaunchRepo,
    private val lastPhoneRepo: LastPhoneRepo
) : UseCase<RegistrationClientByCodeUseCase.Params, Boolean> {

    override suspend fun execute(params: RegistrationClientByCodeUseCase.Params): Boolean {
        // An empty email is sent as null
        val email = if (params.email.isNotEmpty()) params.email else null
        val res = try {
            // Only name and surname are trimmed, so a name of "  Ann " is sent as "Ann" while
            // phone and code go unchanged.
            api.registrationClientByCode(RegistrationClientByCodeBody(
                phone = params.phone,
                confirmCode = params.confirmCode,
                email = email,
                name = params.name.trim(),
                surname = params.surname.trim(),
                subscription = params.subscription
            )).parse()
        } catch (e: ServerBaseException) {
            throw ServerBaseException(e.code, e.message)
        }

        // Reached only after a successful response, so a rejected code still leaves first launch
        // set.
        firstLaunchRepo.isFirstLaunch = false
        tokensRepo.saveToken(res.token, res.refreshToken)
        // The phone is stored exactly as passed in, untrimmed.
        lastPhoneRepo.lastPhone = params.phone

        promotionInfoRepository.clearCache()

        // Always true when it returns; failures arrive as exceptions.
        return true
    }

    /**
     * subscription defaults to true; execute sends it in the request.
     */
    data class Params(
        val phone: String,
        val email: String,
        val name: String,
        val surname: String,
        val confirmCode: String,
        val subscription: Boolean = true
    )
}
