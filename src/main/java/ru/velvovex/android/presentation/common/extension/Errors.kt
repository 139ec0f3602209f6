/*
 * Logs a throwable through Timber, and also sends it to Crashlytics unless localOnly is set or
 * there is no network.
 */
package ru.velvovex.android.presentation.common.extension

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velvovex.android.App
import timber.log.Timber

fun Throwable.logError(localOnly: Boolean = false) {
    Timber.e(this)
    if (!localOnly && App.networkManager.isNetworkConnected())
        FirebaseCrashlytics.getInstance().recordException(this)
}
