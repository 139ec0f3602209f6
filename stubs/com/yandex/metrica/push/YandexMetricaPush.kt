// Stand-in for AppMetrica Push (com.yandex.metrica.push, mobmetricapushlib), which no registry here serves:
// init only records that push support was switched on; messages go to MetricaMessagingService (firebase/).
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {
    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun init(context: Context) {
        isInitialized = true
    }
}
