/*
 * Drives a paged notification list. The first page loads on refresh, on a type change, or when no
 * page is known yet. Later pages are appended to one accumulated list, which is pushed to the view
 * as a snapshot. currentPage, userNotifications and currentContentType are shared by the request
 * methods and the success handler, so the reset in getFirstPage must come before each page-1
 * request.
 */
package ru.velvovex.android.presentation.screens.notification_center

import kotlin.reflect.KFunction
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.notification.NotificationItem
import ru.velvovex.android.domain.model.notification.NotificationPage
import ru.velvovex.android.domain.model.notification.NotificationType
import ru.velvovex.android.domain.usecases.notification_center.GetNotificationsUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.notification_center.adapter.NotificationGroupAdapter

class NotificationCenterPresenter(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val reesMediator: REESMediator,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<NotificationCenterView>(router, factoryProvider, errorHandler) {

    /**
     * Holds the last page returned. Null means no page has arrived since the last reset, which
     * makes getNextPage reload from page 1.
     */
    private var currentPage: NotificationPage? = null
    private var userNotifications: ArrayList<NotificationItem> = arrayListOf()
    private var currentContentType = NotificationType.all

    private var isInitialLoading = true

    /**
     * On failure the loader is hidden and both error commands are sent; the list already shown is
     * left as it is.
     */
    val getNotifications = executorsFactory.create(
        getNotificationsUseCase,
        {
            onError(it)
            hideLoading()
            viewState.isLoadingErr()
            viewState.showErrNotifications()
        },
        { reqVal, data ->
            currentPage = data.await()
            currentPage?.let {
                userNotifications.addAll(it.data)
            }

            viewState.updateNotifications(userNotifications.toList())
            currentPage?.let {
                // It is the last page when the page number equals totalPages: page 3 of 3 gives
                // true, page 2 of 3 gives false.
                viewState.setIsLastPage(it.page == it.totalPages)
            }
            hideLoading()
        }
    )

    override fun configureUpdate(): () -> Unit =
        this::getFirstPage

    private fun getFirstPage() {
        // Only the first call shows the initial loader; every later reload shows the regular one.
        if (isInitialLoading) {
            showLoadingInitial()
            isInitialLoading = false
        } else {
            showLoading()
        }
        currentPage = null
        userNotifications.clear()
        getNotifications.execute(GetNotificationsUseCase.RequesParams(page = 1, size = 20, type = currentContentType))
    }

    fun getNextPage() {
        currentPage?.let {
            // For example, after page 2 this requests page 3, with 20 items of the currently
            // selected type.
            getNotifications.execute(GetNotificationsUseCase.RequesParams(page = it.page + 1, size = 20, type = currentContentType))
        }
            ?: getFirstPage()
    }

    override val updateMode: UpdateMode =
        UpdateMode.ON_FIRST_VIEW_ATTACH

    fun selectNotification(notificationType: NotificationGroupAdapter.NotificationTypeHolder){
        currentContentType = notificationType.type
        getFirstPage()
    }

    fun toSelectNotification(notification: NotificationItem){
        try {
            reesMediator.markOfSubscribe(
                contentType = notification.type,
                code = notification.code
            )
        } catch (ex: Exception){
            onError(ex)
        }
    }

}
