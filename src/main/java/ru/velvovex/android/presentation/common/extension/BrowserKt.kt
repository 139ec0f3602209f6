package ru.velvovex.android.presentation.common.extension

import android.content.Context

/**
 * Opens this url in a browser; [fail] runs when no app could open it.
 */
fun String.openInWebBrowser(context: Context, fail: () -> Unit) {
    // Only a false result from browse runs fail.
    if (!context.browse(this)) fail()
}
