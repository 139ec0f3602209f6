/*
 * Drops the content of each like event and emits Unit once per like, so it serves only as a
 * trigger.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.chat.Like

class LikeEventFlow(private val source: Flow<Like>) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect { collector.emit(Unit) }
    }
}
