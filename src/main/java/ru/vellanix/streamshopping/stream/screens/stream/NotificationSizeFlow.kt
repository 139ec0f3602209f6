/*
 * Emits the size of the list carried by each notification.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

class NotificationSizeFlow(private val source: Flow<DataNotification<*>>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { notification ->
            val size = (notification as? DataNotification.Data<*>)?.data?.let { (it as List<*>).size } ?: 0
            collector.emit(size)
        }
    }
}
