/*
 * Fetches Firebase Remote Config, activates it and then calls back. On success onComplete runs
 * after activation ends; on failure it runs at once, so the caller continues either way.
 */
package ru.velvovex.android.data

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ru.velvovex.android.data.storage.pref.PrefAppConfig
import timber.log.Timber

object RemoteConfig {

    private const val REMOTE_CONFIG_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 1L * 60 * 60

    fun fetch(onComplete: () -> Unit) {
        PrefAppConfig.setDuration(1500)
        // When an update is pending, the interval is 0, which forces a fresh fetch. Otherwise
        // cached values younger than 3600 seconds (1 × 60 × 60) are reused.
        val cacheExpiration =
            if (PrefAppConfig.remoteConfigNeedsUpdate) 0L else REMOTE_CONFIG_MINIMUM_FETCH_INTERVAL_IN_SECONDS
        Firebase.remoteConfig.apply {
            fetch(cacheExpiration).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.i("Fetch and activate succeeded, Config params updated: ${task.result}")
                    activate().addOnCompleteListener { onComplete.invoke() }
                    // The flag is cleared as soon as the fetch succeeds, before activation has
                    // finished.
                    PrefAppConfig.remoteConfigNeedsUpdate = false
                } else {
                    Timber.i("Remote Config Fetch failed")
                    // Runs on failure too, so callers always continue.
                    onComplete.invoke()
                }
            }
        }
    }
}
