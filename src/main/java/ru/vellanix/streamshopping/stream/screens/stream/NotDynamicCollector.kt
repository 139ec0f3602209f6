/*
 * Turns nullable flags into non-null ones downstream: only false becomes true, while true and null
 * both become false.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class NotDynamicCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean?> {

    public override suspend fun emit(value: Boolean?) {
        collector.emit(value == false)
    }
}
