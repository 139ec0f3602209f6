/*
 * Promocode availability: NotAvailable has no data, while Available holds one Long timestamp.
 */
package ru.vellanix.streamshopping.stream.screens.stream

internal sealed class PromocodeState {

    internal object NotAvailable : PromocodeState()

    internal class Available(
        val promocodeTimeElapsedRealtimeMs: Long
    ) : PromocodeState()
}
