// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config), which no registry here
// serves: there is no config server, so a fetch completes with nothing new and activate has nothing to apply.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    /**
     * The interval is ignored; Firebase throttles fetches by it.
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    /** false: no fetched values differ from the active ones. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        @JvmStatic
        fun getInstance() = instance

        private val instance = FirebaseRemoteConfig()
    }
}
