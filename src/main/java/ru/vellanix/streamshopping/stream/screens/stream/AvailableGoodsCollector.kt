/*
 * Forwards each emitted goods count to the fragment as an Int.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

internal class AvailableGoodsCollector(
    private val fragment: StreamFragment
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        // Non-integer numbers lose their fraction here, so 3.7 is shown as 3.
        fragment.setAvailableGoods(value.toInt())
    }
}
