/*
 * Passes each emitted list, unchanged and untyped, to the fragment's showGoodsList.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

internal class GoodsListCollector(
    private val fragment: StreamFragment
) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {
        fragment.showGoodsList(value)
    }
}
