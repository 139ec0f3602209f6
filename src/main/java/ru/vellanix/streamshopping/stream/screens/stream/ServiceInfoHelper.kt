/*
 * Counts taps on the root view. After a set rhythm of taps, it sets a state flow that shows the
 * SDK version, and nothing here ever resets that flow to false.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.os.SystemClock
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tapping helper
 */
internal class ServiceInfoHelper @Inject constructor() {

    private val isSdkVersionShownFlow = MutableStateFlow(false)

    private var taps = 0
    private var lastTapUpTime = 0L

    internal val isSdkVersionShown: Flow<Boolean> get() = isSdkVersionShownFlow
    internal val sdkVersionName: String = "1.4"

    internal fun onRootViewTapUp() {
        val now = SystemClock.elapsedRealtime()
        val interval = now - lastTapUpTime
        lastTapUpTime = now
        // A pause longer than RESET_INTERVAL starts a new sequence at 1, and this is the only way
        // out of the locked value AFTER_TARGET_TAPS.
        if (now == 0L || interval > RESET_INTERVAL) {
            taps = 1
        } else {
            // Fast taps count up to TAPS_BEFORE_DELAY, then one tap after a pause is required
            val shouldCountTap = (taps != TAPS_BEFORE_DELAY && interval < FAST_TAP_MAX_INVERVAL) || (taps == TAPS_BEFORE_DELAY && interval > DELAY_MIN_TIME)
            if (shouldCountTap) {
                taps++
            } else {
                taps = AFTER_TARGET_TAPS
            }
        }
        // Example: a first tap, then nine taps each less than 1500 ms apart reach 10; one tap
        // after 5000 to 10000 ms gives 11; nine more fast taps reach 20 and fire. An early, slow
        // or extra tap jumps to 21.
        if (taps == TARGET_TAPS) {
            onServiceInfoActivated()
        } else if (taps > TARGET_TAPS) {
            taps = AFTER_TARGET_TAPS
        }
    }

    private fun onServiceInfoActivated() {
        isSdkVersionShownFlow.value = true
    }
}
