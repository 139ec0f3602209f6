/*
 * Gates the play/pause button on the ExoPlayer switch flag. When the flag is off, the button is
 * hidden and nothing is collected. When it is on, each play-when-ready value from the presenter
 * restarts the visibility logic and cancels the previous run.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.vellanix.streamshopping.stream.screens.stream.StreamContract
import ru.vellanix.streamshopping.stream.utils.Signal

internal suspend fun ControlsViewHolder.collectPlayPauseWhenReady(
    useExoPlayerPlayPauseSwitch: Boolean,
    presenter: StreamContract.Presenter,
    showButtonEventsFlow: Flow<Signal>
) {
    if (!useExoPlayerPlayPauseSwitch) {
        hidePlayPauseButton()
        return
    }

    presenter.isPlayWhenReady()
        .collectLatest { isPlayWhenReady -> collectPlayPause(isPlayWhenReady, showButtonEventsFlow) }
}
