/*
 * Handles back presses that require a second press within 1500 ms to send the app task to the
 * background.
 */
package ru.velvovex.android.presentation.common.base

import android.app.Activity
import android.widget.Toast

import ru.velvovex.android.R
import ru.velvovex.android.presentation.screens.notifications.Notifications

/**
 * Интервал между двумя последовательными нажатиями на кнопку, которые трактуются как намерение закрыть приложение
 */
private const val subsequentSignalInterval: Long = 1500L

class CloseDelegate(private val notifications: Notifications) {

    private var lastCloseAttemptTimestamp: Long = 0

    /**
     * Example: a press at 10000 ms and another at 11200 ms give 1200 < 1500, so the task moves
     * back. A press at 11600 ms gives 1600, which shows the hint again and restarts the window.
     * The first press ever compares against 0, so it always shows the hint.
     */
    fun sendCloseSignal(activity: Activity) {
        val timestampCurrentCloseAttempt = System.currentTimeMillis()

        val lastAndPresentSignalsInterval = timestampCurrentCloseAttempt - lastCloseAttemptTimestamp

        if (lastAndPresentSignalsInterval < subsequentSignalInterval) {
            notifications.dismiss()
            // Moves the whole task behind others instead of finishing the activity.
            activity.moveTaskToBack(true)
        } else {
            notifications.showPlain(activity.getString(R.string.close_delegate_press_back_again))
            lastCloseAttemptTimestamp = timestampCurrentCloseAttempt
        }
    }

    private var lastToast: Toast? = null
}
