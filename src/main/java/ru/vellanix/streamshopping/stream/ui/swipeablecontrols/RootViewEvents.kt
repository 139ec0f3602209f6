/*
 * Supplies signals for tap-up gestures on the root view.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import kotlinx.coroutines.flow.Flow
import ru.vellanix.streamshopping.stream.utils.Signal

interface RootViewEvents {
    val tapUpEvents: Flow<Signal>
}
