/*
 * Inverts a nullable Boolean flow, each collect running the source through NotDynamicCollector, so
 * only an explicit false emits true.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class NotDynamicFlow(private val source: Flow<Boolean?>) : Flow<Boolean> {

    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NotDynamicCollector(collector))
    }
}
