/*
 * Drives the play/pause button from show-button signals. When playback is not set to play when
 * ready, the button is shown and left visible. Otherwise each signal toggles the button, and a
 * shown button hides itself after a fixed delay.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import androidx.core.view.isVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.vellanix.streamshopping.stream.utils.Signal

internal suspend fun ControlsViewHolder.collectPlayPause(
    isPlayWhenReady: Boolean,
    showButtonEventsFlow: Flow<Signal>
) {
    if (!isPlayWhenReady) {
        showPlayPauseButton()
        return
    }

    var isFirstEvent = true
    showButtonEventsFlow
        .collectLatest {
            // collectLatest cancels a running delay when a new signal arrives, so a signal within
            // 4000 ms of the button appearing hides it at once. The first signal always shows it.
            if (!isFirstEvent && ui.playPauseButton.isVisible) {
                hidePlayPauseButton()
            } else {
                isFirstEvent = false
                showPlayPauseButton()
                delay(PLAY_PAUSE_BUTTON_AUTOHIDE_TIME_MS)
                hidePlayPauseButton()
            }
        }
}
