/*
 * Forwards every PlaybackState from the flow to the presenter's playbackStatisticsCollector,
 * suspending until the flow completes.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

import ru.vellanix.streamshopping.stream.analytics.WebcasterPlaybackStatisticsCollector

internal suspend fun StreamPresenter.collectPlaybackStatistics(flow: Flow<WebcasterPlaybackStatisticsCollector.PlaybackState>) {
    flow.collect { playbackState -> playbackStatisticsCollector.setPlaybackState(playbackState) }
}
