/*
 * Keeps app-wide splash and remote config settings in a Kotpref singleton; the splash duration is
 * written only through setDuration.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

object PrefAppConfig : KotprefModel() {
    var splashImage by stringPref()
    var remoteConfigNeedsUpdate by booleanPref()

    var splashDuration by intPref()
        private set

    // Stores the duration clamped to 0..5000
    fun setDuration(duration: Int) {
        // For example, -20 stores 0, 7000 stores 5000, and 1200 stays 1200.
        splashDuration = when {
            duration <= 0 -> 0
            duration >= 5000 -> 5000
            else -> duration
        }
    }
}
