/*
 * Lists the notification screen's commands. AddToEndSingle keeps only the newest call of each
 * command, so a reattached view sees just the latest list, last-page flag and errors.
 */
package ru.velvovex.android.presentation.screens.notification_center

import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.velvovex.android.domain.model.notification.NotificationItem
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface NotificationCenterView : RefreshablePage {

    @AddToEndSingle
    fun setIsLastPage(state: Boolean)

    @AddToEndSingle
    fun isLoadingErr()

    @AddToEndSingle
    fun updateNotifications(items: List<NotificationItem>)

    @AddToEndSingle
    fun showErrNotifications()


}
