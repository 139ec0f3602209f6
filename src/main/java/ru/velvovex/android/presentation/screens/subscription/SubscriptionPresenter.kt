/*
 * Runs the subscription screen: on first attach it loads the user's subscription settings and
 * shows them with the stored email. On submit it sends new settings built from four checkbox
 * values plus the loaded push flag. A successful save stops the subscription timer, reports the
 * returned string and closes the screen; postponing restarts the timer and closes.
 * currentSubscriptionsInfo is shared between the load callback and onSubscribePressed, so its
 * content depends on whether loading has finished.
 */
package ru.velvovex.android.presentation.screens.subscription

import moxy.InjectViewState
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.domain.usecases.profile.GetSubscriptionInformationUseCase
import ru.velvovex.android.domain.usecases.profile.UpdateProfileSubscriptionsUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class SubscriptionPresenter(
    private val userInfoRepo: UserInfoRepo,
    private val userSubscriptionTimer: UserSubscriptionTimer,
    getSubscriptionInformationUseCase: GetSubscriptionInformationUseCase,
    updateProfileSubscriptionsUseCase: UpdateProfileSubscriptionsUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<SubscriptionView>(factoryProvider, errorHandler) {

    /**
     * Loads settings with no input and caches the result before showing it; if the awaited value
     * is null nothing is shown.
     */
    private val getSubscriptionInformation =
        executorsFactory.create<Unit, SubscriptionsInfo>(getSubscriptionInformationUseCase,
            onError = { onError(it) },
            onSuccess = { _, it ->
                currentSubscriptionsInfo = it.await()
                currentSubscriptionsInfo?.run { viewState.showSubscriptionStatuses(this, userInfoRepo.email) }
            })

    /**
     * Saves a SubscriptionsInfo and yields a String; on error it first hides the loading indicator
     * that onSubscribePressed showed, then passes the error on.
     */
    private val subscribeExecutor = executorsFactory.create<SubscriptionsInfo, String>(
        updateProfileSubscriptionsUseCase,
        onError = {
            viewState.hideLoading()
            onError(it)
        },
        onSuccess = { _, it ->
            val result = it.await()
            userSubscriptionTimer.stop()
            notifications.reportSuccess(result)
            viewState.exit()
        })

    /**
     * Stays null until the load succeeds; onSubscribePressed reads only its push flag from it.
     */
    var currentSubscriptionsInfo: SubscriptionsInfo? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this on first attach only, so reattaching a view does not reload the
        // settings.
        getSubscriptionInformation.execute()
    }

    fun onSubscribePressed(
        smsPromotionsNovelties: Boolean,
        emailPromotionsNovelties: Boolean,
        emailNotificationOrderStatus: Boolean,
        emailSomethingOtherImportant: Boolean
    ) {
        // Hidden again only on error; on success the screen exits instead.
        viewState.showLoading()
        subscribeExecutor.execute(
            SubscriptionsInfo(
                emailBulk = emailPromotionsNovelties,
                emailChain = emailSomethingOtherImportant,
                emailTransactional = emailNotificationOrderStatus,
                smsBulk = smsPromotionsNovelties,
                // Keep the loaded push setting, enabled when nothing was loaded
                mobilePush = currentSubscriptionsInfo?.mobilePush ?: true
            )
        )
    }

    fun onPostponePressed() {
        // Restarts the timer, unlike a successful save, which stops it.
        userSubscriptionTimer.restart()
        viewState.exit()
    }
}
