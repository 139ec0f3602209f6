/*
 * Contract for mapping a throwable to a displayable message, or null, plus the notifications and
 * network manager it exposes.
 */
package ru.velvovex.android.presentation.common.base

import ru.velvovex.android.domain.NetworkManager
import ru.velvovex.android.presentation.screens.notifications.Notifications

interface ErrorHandler {

    val notifications: Notifications
    val networkManager: NetworkManager

    fun proceed(error: Throwable): String?

}
