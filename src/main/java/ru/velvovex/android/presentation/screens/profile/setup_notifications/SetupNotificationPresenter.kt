/*
 * Loads the user's notification subscriptions for SetupNotificationView and saves changes.
 * configureUpdate shows progress and starts the load. On success, the result and the stored email
 * go to the view; on failure, the error goes to onError. Progress is hidden in both cases.
 * updateNotifications packs the five switch values into a SubscriptionsInfo and runs the update
 * use case.
 */
package ru.velvovex.android.presentation.screens.profile.setup_notifications

import moxy.InjectViewState
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.domain.usecases.profile.GetSubscriptionInformationUseCase
import ru.velvovex.android.domain.usecases.profile.UpdateProfileSubscriptionsUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class SetupNotificationPresenter(
    private val userInfoRepo: UserInfoRepo,
    getSubscriptionInformationUseCase: GetSubscriptionInformationUseCase,
    updateProfileSubscriptionsUseCase: UpdateProfileSubscriptionsUseCase,
    router: IRouter,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) :
    RefreshablePresenter<SetupNotificationView>(
        router,
        factoryProvider,
        errorHandler
    ) {

    /**
     * Tells the base presenter when to run the block returned by configureUpdate.
     */
    override val updateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    private val getSubscriptionInformation = executorsFactory.create(
        getSubscriptionInformationUseCase,
        {
            // Progress is hidden on both the error and the success path, balancing the
            // showProgress in configureUpdate.
            onError(it)
            hideProgress()
        },
        { _, it ->
            viewState.showNotificationStatuses(it.await(), userInfoRepo.email)
            hideProgress()
        }
    )

    /**
     * Waits for the update to finish, then hides progress.
     */
    private val updateProfileSubscriptions = updateProfileSubscriptionsUseCase.onObtain(action = { _, it ->
            it.await()
            hideProgress()
        })

    override fun configureUpdate(): (() -> Unit) = {
        showProgress()
        getSubscriptionInformation.execute()
    }

    fun updateNotifications(
        smsPromotionsNovelties: Boolean,
        emailPromotionsNovelties: Boolean,
        emailNotificationOrderStatus: Boolean,
        emailSomethingOtherImportant: Boolean,
        pushNotificationPromotionsNovelties: Boolean
    ) {
        // The arguments are positional, so their order must match SubscriptionsInfo's constructor:
        // email promotions, email important, email order status, SMS, push.
        updateProfileSubscriptions.execute(
            SubscriptionsInfo(
                emailPromotionsNovelties,
                emailSomethingOtherImportant,
                emailNotificationOrderStatus,
                smsPromotionsNovelties,
                pushNotificationPromotionsNovelties
            )
        )
    }
}
