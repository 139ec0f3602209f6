/*
 * Contract for a lifecycle-aware subscription timer that can be stopped through IntentMediator.
 * StopTimerRequest carries the same request code that this handler reports.
 */
package ru.velvovex.android.domain

import android.os.Bundle

import androidx.lifecycle.LifecycleObserver

import ru.velvovex.android.presentation.common.IntentMediator

interface UserSubscriptionTimer : LifecycleObserver, IntentMediator.IRequestHandler {
    object StopTimerRequest : IntentMediator.IRequest {
        /**
         * Stays empty because handle() below ignores its arguments.
         */
        override val bundle: Bundle = Bundle()
        override val requestCode: Int = STOP_TIMER_CODE
    }

    fun restart()

    fun stop()

    fun checkTimeOver()

    fun isRunning(): Boolean

    /**
     * Any request routed to this handler stops the timer.
     */
    override fun handle(arguments: Bundle) {
        stop()
    }

    override val requestCode: Int
        get() = STOP_TIMER_CODE

    companion object {
        private const val STOP_TIMER_CODE = 20284
    }
}
