/*
 * Contract for a lifecycle-aware controller of a rating dialog that also handles an IntentMediator
 * request. By default, handling that request stops the controller.
 */
package ru.velvovex.android.domain

import android.os.Bundle

import androidx.lifecycle.LifecycleObserver

import ru.velvovex.android.presentation.common.IntentMediator

interface UserRatingController : LifecycleObserver, IntentMediator.IRequestHandler {
    fun checkForThanksForPurchase()

    fun checkForUsualScreen()

    fun stop()

    val dialogTitle: String

    val dialogDescription: String

    /**
     * Ignores the bundle contents, so any request routed here simply calls stop().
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
