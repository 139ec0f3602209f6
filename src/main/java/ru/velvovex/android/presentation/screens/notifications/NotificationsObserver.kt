/*
 * Callback contract through which a dispatcher asks for a notification to be shown or dismissed.
 */
package ru.velvovex.android.presentation.screens.notifications

interface NotificationsObserver {
    fun onShow(
        type: Notifications.Type,
        message: String,
        useSnackbar: Boolean,
        showWithDelay: Boolean
    )
    fun onDismiss()
}
