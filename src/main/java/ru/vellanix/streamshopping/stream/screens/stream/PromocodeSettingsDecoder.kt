/*
 * Turns the webcaster event's promocode settings into a copy whose code is Base64-decoded into
 * text with the default charset; null settings give null, and malformed Base64 makes Base64.decode
 * throw IllegalArgumentException.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.util.Base64

import java.nio.charset.Charset

import ru.vellanix.streamshopping.stream.model.enity.PromocodeSettings

private class PromocodeSettingsDecoder(private val model: StreamModel) {

    operator fun invoke(data: WebcasterData): PromocodeSettings? =
        data
            .feed
            .event
            .promocodeSettings
            ?.let {
                val text = Base64.decode(it.code, Base64.DEFAULT)
                val value = String(text, Charset.defaultCharset())
                it.copy(code = value)
            }
}
