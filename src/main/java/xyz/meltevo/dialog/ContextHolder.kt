/*
 * Wraps one Android Context in its own injectable type.
 */
package xyz.meltevo.dialog

import android.content.Context

class ContextHolder(val context: Context)
