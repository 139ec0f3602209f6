/*
 * Builds a cold flow that emits one Signal and then completes, so each collector gets a single
 * initial show event.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.vellanix.streamshopping.stream.utils.Signal

internal fun showButtonEventsFlow(): Flow<Signal> {
    return flow {
        emit(Signal)
    }
}
