/*
 * Methods the notifications presenter calls on its screen. Each annotation picks the Moxy
 * strategy, so only showNotificationWithPending is held for a view that attaches later.
 */
package ru.velvovex.android.presentation.screens.notifications

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.presentation.common.base.BaseView

interface NotificationsView : BaseView {
    @StateStrategyType(value = SkipStrategy::class)
    fun showNotification(type: Notifications.Type, message: String, useSnackbar: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showNotificationWithPending(type: Notifications.Type, message: String, useSnackbar: Boolean)

    @StateStrategyType(value = SkipStrategy::class)
    fun dismissCurrentNotification()
}
