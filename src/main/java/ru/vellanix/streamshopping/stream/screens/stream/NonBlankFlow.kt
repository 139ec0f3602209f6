/*
 * Maps each nullable string from the source to whether it contains visible text.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonBlankFlow<T : String?>(private val source: Flow<T>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Null, empty or whitespace-only titles give false, and any other text gives true.
        source.collect { title -> collector.emit(!title.isNullOrBlank()) }
    }
}
