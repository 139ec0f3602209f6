// Stand-in for Firebase Remote Config's KTX (com.google.firebase.remoteconfig.ktx), which no registry here serves:
// the Firebase.remoteConfig entry point of the stand-in FirebaseRemoteConfig.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
