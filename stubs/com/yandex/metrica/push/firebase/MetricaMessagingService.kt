// Stand-in for AppMetrica Push's Firebase bridge (com.yandex.metrica.push.firebase), which no registry here
// serves: processPush shows nothing and reports nowhere; it keeps the last message it was given
// (lastProcessedMessage, readable by tests).
package com.yandex.metrica.push.firebase

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/**
 * A plain class here, not a FirebaseMessagingService as in the library.
 */
class MetricaMessagingService {
    fun processPush(context: Context, message: RemoteMessage) {
        lastProcessedMessage = message
    }

    companion object {
        @JvmStatic
        @Volatile
        var lastProcessedMessage: RemoteMessage? = null
            private set
    }
}
