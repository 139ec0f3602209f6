/*
 * Holds shared constants for the swipeable controls. Only the insets mask and the play/pause
 * auto-hide time are visible outside this file.
 */
@file:JvmName("ControlsViewHolderKt")

package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import android.annotation.SuppressLint
import androidx.core.view.WindowInsetsCompat

private const val PROMOCODE_TIMER_STEP_MS = 1000L

/**
 * Lists the insets types the controls react to: system bars, the on-screen keyboard and the
 * display cutout.
 */
@SuppressLint("InlinedApi")
internal val insetsTypeMask =
    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout()

private const val TIMELINE_UPDATE_PERIOD_MS = 1000L

internal const val PLAY_PAUSE_BUTTON_AUTOHIDE_TIME_MS = 4000L

private const val PROMOCODE_TIMER_STRING_FORMAT = "%02d:%02d"
