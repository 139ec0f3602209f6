/*
 * Applies an auth response: it saves the access and refresh tokens, drops cached promotion info,
 * then reloads the basket. A basket failure does not fail the login; ErrorHandler turns it into a
 * message that Notifications shows.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.response.auth.AuthResponse
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.screens.notifications.Notifications

class ProcessAuthInfoUseCase(
    private val tokensRepo: TokensRepo,
    private val notifications: Notifications,
    private val getBasketUseCase: GetBasketUseCase,
    private val promotionInfoRepository: PromotionInfoRepository,
    private val errorHandler: ErrorHandler
) : UseCase<AuthResponse, Unit> {

    override suspend fun execute(params: AuthResponse) {
        tokensRepo.saveToken(
            params.token,
            params.refreshToken
        )
        promotionInfoRepository.clearCache()
        // Only the basket reload is guarded. An exception from saving tokens or clearing the cache
        // reaches the login use cases, which then skip clearing the first-launch flag.
        try {
            getBasketUseCase.execute()
        } catch (e: Exception) {
            notifications.showRequestError(
                errorHandler.proceed(e)
            )
        }
    }
}
