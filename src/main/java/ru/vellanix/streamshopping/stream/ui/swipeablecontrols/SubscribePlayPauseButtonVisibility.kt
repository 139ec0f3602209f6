/*
 * Starts the play/pause visibility chain. Each value of the switch flag cancels the previous
 * nested collection and starts a new one, so a change in the flag resets play-when-ready tracking
 * and the button timer.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.vellanix.streamshopping.stream.screens.stream.StreamContract
import ru.vellanix.streamshopping.stream.utils.Signal

internal suspend fun ControlsViewHolder.subscribePlayPauseButtonVisibility(
    useExoPlayerPlayPauseSwitchFlow: Flow<Boolean>,
    presenter: StreamContract.Presenter,
    showButtonEventsFlow: Flow<Signal>
) {
    useExoPlayerPlayPauseSwitchFlow
        .collectLatest { useExoPlayerPlayPauseSwitch -> collectPlayPauseWhenReady(useExoPlayerPlayPauseSwitch, presenter, showButtonEventsFlow) }
}
