/*
 * Fans each generic event out to the Firebase and Yandex helpers built here from the injected
 * repositories, while typed reports go to one backend each, with Rees reports gated by the user's
 * metrics setting.
 */
package ru.velvovex.android.data.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo

class AnalyticServiceImpl(
    locationRepo: LocationRepo,
    firebaseAnalytics: FirebaseAnalytics,
    val userInfoRepo: UserInfoRepo,
    tokenRepo: TokensRepo
) : AnalyticService {
    private val firebase = FirebaseEcommerceService(locationRepo, firebaseAnalytics)
    private val rees = ReesEcommerceService()
    private val yandex = YandexEcommerceService(locationRepo, userInfoRepo, tokenRepo)

    /**
     * Firebase is sent to first, then Yandex; Rees never receives generic events.
     */
    override fun send(event: AnalyticEvent) {
        firebase.sendToAnalytics(event)
        yandex.sendToAppmetrica(event)
    }

    override fun reportToFirebase(event: FirebaseEvent) {
        firebase.report(event)
    }

    override fun reportToRees(event: ReesEvent) {
        // When isSendMetrics is false the Rees event is silently dropped.
        if (userInfoRepo.isSendMetrics) rees.report(event)
    }

    override fun reportToYandex(event: YandexEvent) {
        yandex.report(event)
    }
}
