/*
 * Re-emits promocode plate settings notifications after a PromocodeSettingsMapper built from the
 * given StreamModel rewrites them; input and output share the PromocodeSettings type, so the stage
 * transforms content while keeping the type.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.model.enity.PromocodeSettings

/**
 * Flow настройки табличек с промокодами в плеере
 */
class PromocodeSettingsFlow(
        private val flow: Flow<DataNotification<PromocodeSettings>>,
        private val model: StreamModel
) : Flow<DataNotification<PromocodeSettings>> {

    override suspend fun collect(collector: FlowCollector<DataNotification<PromocodeSettings>>) {
        flow.collect(PromocodeSettingsFlowCollector(collector, model))
    }
}
