package ru.velvovex.android.domain.service.push

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rees46.sdk.REES46
import com.yandex.metrica.push.firebase.MetricaMessagingService

import ru.velvovex.android.data.RemoteConfig
import ru.velvovex.android.data.storage.pref.PrefAppConfig

/**
 * Приём пушей фаебейса, и распихивание по сервисам
 */
class FirebaseMessagingMasterService : FirebaseMessagingService() {

    /**
     * При приеме уведомления отправлять в AppMetrica, затем, если это не запрос обновления конфигов, обработчику REES46
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // AppMetrica sees every push first, including config-update pushes that REES46 never gets.
        MetricaMessagingService().processPush(this, message);
        // A push carrying the config key is consumed here and not handed to REES46.
        if (!checkNeedUpdateRemoteConfigs(message)) {
            REES46.onMessage(message)
        }
    }

    override fun onNewToken(token: String) {
        // Subscribing again on each new token keeps this install on the topic that delivers
        // config-update pushes.
        FirebaseMessaging.getInstance().subscribeToTopic(REMOTE_CONFIG_TOPIC)
    }

    private fun checkNeedUpdateRemoteConfigs(remoteMessage: RemoteMessage): Boolean {
        if (remoteMessage.data.containsKey(REMOTE_CONFIG_NEEDS_UPDATE)) {
            // The flag is stored before the fetch starts, so a fetch that does not finish still
            // leaves the update pending.
            PrefAppConfig.remoteConfigNeedsUpdate = true
            RemoteConfig.fetch { }
            return true
        }
        return false
    }

    companion object {
        //Ключ в данных пуша, требующий обновить remote configs
        private const val REMOTE_CONFIG_NEEDS_UPDATE = "CONFIG_NEEDS_UPDATE"

        private const val REMOTE_CONFIG_TOPIC = "PUSH_RC"
    }
}
