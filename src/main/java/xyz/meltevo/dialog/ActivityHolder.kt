/*
 * Wraps a possibly null Activity so it can be injected as one dependency.
 */
package xyz.meltevo.dialog

import android.app.Activity

import javax.inject.Inject

internal class ActivityHolder @Inject constructor(
    val activity: Activity?
)
