/*
 * Runs an action at most once per 500 ms of uptime and keeps its latest accepted result. An action
 * that calls ignoreAction() while it runs is not counted, so the next call may run at once.
 */
package ru.velvovex.android.presentation.common.extension

import android.os.SystemClock

open class ActionDebouncer<T, R>(private val action: (T) -> R) {
    var result: R? = null
        private set
    private var lastActionTime: Long = 0
    private var ignoreAction = false

    fun notifyAction(arg: T): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // For example, after a call accepted at 1,000 ms, a call at 1,400 is dropped without
        // running and one at 1,501 runs.
        if (currentTime - lastActionTime > DEBOUNCE_INTERVAL_MILLISECONDS) {
            val actionResult = action(arg)
            // An action that called ignoreAction() keeps neither its result nor its time
            return if (ignoreAction) {
                ignoreAction = false
                false
            } else {
                result = actionResult
                lastActionTime = currentTime
                true
            }
        }
        return false
    }

    fun ignoreAction() {
        ignoreAction = true
    }

    companion object {
        const val DEBOUNCE_INTERVAL_MILLISECONDS = 500L
    }
}
