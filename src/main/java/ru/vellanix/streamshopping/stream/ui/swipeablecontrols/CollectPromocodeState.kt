/*
 * Feeds promocode states to onPromocodeButtonStateChanged; a newer state cancels the handler still
 * running for the older one.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.vellanix.streamshopping.stream.screens.stream.PromocodeState

private suspend inline fun ControlsViewHolder.collectPromocodeState(flow: Flow<PromocodeState>) {
    flow.collectLatest(this::onPromocodeButtonStateChanged)
}
