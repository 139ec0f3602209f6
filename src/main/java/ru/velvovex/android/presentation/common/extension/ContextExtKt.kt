/*
 * Small Context helpers for pixel conversion, app version lookup, toasts, night-mode detection and
 * clipboard copying.
 */
package ru.velvovex.android.presentation.common.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.widget.Toast

/**
 * Multiplies by display density and truncates toward zero, so 10.3 dp at density 2 gives 20.
 */
fun Context.dipToPixels(dipValue: Float): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dipValue, resources.displayMetrics
    ).toInt()

@Suppress("DEPRECATION")
fun Context.versionName(): String = packageManager.getPackageInfo(packageName, 0).versionName

/**
 * A null duration falls back to the short length.
 */
fun Context.showToast(message: String, duration: Int? = null) =
    Toast.makeText(this, message, duration ?: Toast.LENGTH_SHORT)
        .show()

/**
 * Keeps only the night bits of uiMode; missing resources count as not night.
 */
fun Context.isNightMode(): Boolean =
    ((this.resources
        ?.configuration
        ?.uiMode ?: 0) and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun Context.copyToClipboard(text: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboardManager.setPrimaryClip(clip)
}
