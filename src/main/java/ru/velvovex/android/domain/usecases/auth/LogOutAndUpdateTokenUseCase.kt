/*
 * Logs the user out with LogOutUseCase, then resets more user-bound state: it stops the
 * subscription timer, clears promotion, wheel and club-card data and marks the main-screen holder
 * for update. Last, it reloads the basket, and the returned Boolean reports only whether that
 * reload succeeded.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.KariClubCardRepo
import ru.velvovex.android.data.storage.pref.repos.WheelOfFortuneRepo
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase

class LogOutAndUpdateTokenUseCase(
    private val logOutUseCase: LogOutUseCase,
    private val userSubscriptionTimer: UserSubscriptionTimer,
    private val getBasketUseCase: GetBasketUseCase,
    private val promotionInfoRepository: PromotionInfoRepository,
    private val wheelOfFortuneRepo: WheelOfFortuneRepo,
    private val kariClubCardRepo: KariClubCardRepo,
    private val inMemoryMainScreenHolder: InMemoryMainScreenHolder
) : UseCase<Unit, Boolean> {

    override suspend fun execute(params: Unit): Boolean {
        logOutUseCase.execute()
        userSubscriptionTimer.stop()
        promotionInfoRepository.clearUserData()
        wheelOfFortuneRepo.clearWheelInfo()
        kariClubCardRepo.clearCardInfo()
        // Set before the basket request, so the flag is raised even when that request fails.
        inMemoryMainScreenHolder.isNeedOfUpdate = true
        // An Exception from the basket reload becomes false. The logout and clearing steps above
        // have already run and are not undone.
        return try {
            getBasketUseCase.execute()
            true
        } catch (e: Exception) {
            false
        }
    }
}
