/*
 * Tap count limits and time thresholds in milliseconds, compared against differences of
 * SystemClock.elapsedRealtime. AFTER_TARGET_TAPS marks a sequence that stays locked until a long
 * pause.
 */
package ru.vellanix.streamshopping.stream.screens.stream

internal const val FAST_TAP_MAX_INVERVAL = 1500
internal const val DELAY_MIN_TIME = 5000
internal const val RESET_INTERVAL = 10000
internal const val TAPS_BEFORE_DELAY = 10
internal const val TARGET_TAPS = 20
internal const val AFTER_TARGET_TAPS = TARGET_TAPS + 1
