/*
 * Maps each PromocodeSettings notification through PromocodeSettingsMapper and emits the result.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.core.mvp.model.map
import ru.vellanix.streamshopping.stream.model.enity.PromocodeSettings

class PromocodeSettingsFlowCollector<T>(
        private val collector: FlowCollector<DataNotification<PromocodeSettings>>,
        private val model: StreamModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A new mapper is built for every value; the unchecked cast throws if a value is not a
        // DataNotification.
        collector.emit((value as DataNotification<PromocodeSettings>)
                .map(PromocodeSettingsMapper(model)))
    }
}
