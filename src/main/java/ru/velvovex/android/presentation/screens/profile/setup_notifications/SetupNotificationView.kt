/*
 * Declares the notification-settings screen contract. Besides the refresh calls inherited from
 * RefreshablePage, it shows subscription statuses with the user's email, and only the latest such
 * call is kept for replay.
 */
package ru.velvovex.android.presentation.screens.profile.setup_notifications

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface SetupNotificationView : RefreshablePage {

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showNotificationStatuses(profileInfo: SubscriptionsInfo, userEmail: String)
}
