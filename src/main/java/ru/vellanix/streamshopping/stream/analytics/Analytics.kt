/*
 * Sends "open product card" events to an AppMetrica reporter keyed by the given API key. Both
 * public methods send the same event name. They differ only in the label that makeOpenCardParams
 * nests under the stream and product IDs: one label for the current card, another for a card in
 * the list.
 */
package ru.vellanix.streamshopping.stream.analytics

import android.content.Context
import com.yandex.metrica.IReporter
import com.yandex.metrica.ReporterConfig
import com.yandex.metrica.YandexMetrica

private const val CARD_IN_LIST = "карточка товара в списке"
private const val CURRENT_CARD = "текущая карточка товара"
private const val EVENT_OPEN_PRODUCT_CARD = "Переход в карточку товара"

class Analytics(context: Context, apiKey: String) {

    private val appContext: Context = context.applicationContext

    /**
     * The reporter is activated and fetched on the first report call, not at construction, and
     * then reused for every later event.
     */
    private val reporter: IReporter by lazy(LazyThreadSafetyMode.NONE) {
        val config = ReporterConfig.newConfigBuilder(apiKey).build()
        YandexMetrica.activateReporter(appContext, config)
        YandexMetrica.getReporter(appContext, apiKey)
    }

    fun reportOpenCurrentProductCard(eventId: Long, vendorCode: String) {
        val params = makeOpenCardParams(eventId, vendorCode, true)
        reporter.reportEvent(EVENT_OPEN_PRODUCT_CARD, params)
    }

    fun reportOpenProductCardFromList(eventId: Long, vendorCode: String) {
        val params = makeOpenCardParams(eventId, vendorCode, false)
        reporter.reportEvent(EVENT_OPEN_PRODUCT_CARD, params)
    }

    /**
     * For example, eventId 5, vendorCode "A1" and true give {"ID Трансляции 5": {"ID Товара A1":
     * CURRENT_CARD}}.
     */
    private fun makeOpenCardParams(
        eventId: Long,
        vendorCode: String,
        isCurrentProduct: Boolean
    ): Map<String, Any> = mapOf(
        "ID Трансляции $eventId" to mapOf(
            "ID Товара $vendorCode" to if (isCurrentProduct) CURRENT_CARD else CARD_IN_LIST
        )
    )

}
