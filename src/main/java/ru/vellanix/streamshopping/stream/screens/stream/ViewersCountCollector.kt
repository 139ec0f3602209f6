/*
 * Hands each emitted Long viewer count to the fragment without narrowing its range.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

internal class ViewersCountCollector(
    private val fragment: StreamFragment
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        fragment.setViewersCount(value)
    }
}
