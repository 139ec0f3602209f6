/*
 * Connects NotificationsDispatcher to the notifications view by registering itself as the
 * dispatcher's observer on first view attach and removing itself on destroy. Each onShow or
 * onDismiss callback runs through launchOnMain and then goes to viewState, which forwards it to
 * attached views or handles it by its command strategy. The showWithDelay flag chooses
 * showNotificationWithPending instead of showNotification.
 */
package ru.velvovex.android.presentation.screens.notifications

import moxy.InjectViewState

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class NotificationsPresenter(
    private val dispatcher: NotificationsDispatcher,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<NotificationsView>(factoryProvider, errorHandler),
    NotificationsObserver {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Registered once per presenter, paired with discardObserver in onDestroy.
        dispatcher.setObserver(this)
    }

    override fun onDismiss() {
        suspend {
            viewState.dismissCurrentNotification()
        }.launchOnMain()
    }

    override fun onShow(
        type: Notifications.Type,
        message: String,
        useSnackbar: Boolean,
        showWithDelay: Boolean
    ) {
        suspend {
            when {
                showWithDelay -> viewState.showNotificationWithPending(type, message, useSnackbar)
                !showWithDelay -> viewState.showNotification(type, message, useSnackbar)
            }
        }.launchOnMain()
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatcher.discardObserver()
    }
}
