/*
 * ErrorHandler whose proceed returns null for every error, so callers get no message text;
 * notifications and the network manager are exposed as supplied.
 */
package ru.velvovex.android.presentation.common.base

import android.content.Context
import ru.velvovex.android.domain.NetworkManager
import ru.velvovex.android.presentation.screens.notifications.Notifications

class NoMessagesErrorHandler(private val context: Context,
                             override val notifications: Notifications,
                             override val networkManager: NetworkManager
) : ErrorHandler {

    override fun proceed(error: Throwable): String? {
        return null
    }
}
