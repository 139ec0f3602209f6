/*
 * Forwards each emitted WindowInsetsCompat to onWindowInsetsChanged, suspending until the flow
 * completes.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.Flow

private suspend inline fun ControlsViewHolder.collectWindowInsets(flow: Flow<WindowInsetsCompat>) {
    flow.collect(this::onWindowInsetsChanged)
}
