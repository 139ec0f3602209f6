package xyz.meltevo.dialog

import android.util.Log

/**
 * The SDK's log of network activity: every message goes to the analytics store, and to logcat
 * under the SDK's name when debugging is on in the settings.
 */
class ApiClient(private val settings: SdkSettings, private val analytics: AnalyticsStore, private val name: String) {
    fun log(message: String) {
        // Always stored, even with debugging off, so the analytics store sees every message.
        analytics.logMessage(message)
        if (settings.isEnabled) Log.d(name, message)
    }
}
