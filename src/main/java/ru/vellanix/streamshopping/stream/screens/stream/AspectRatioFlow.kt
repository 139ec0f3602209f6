/*
 * Turns a stream of video sizes into a stream of aspect ratios computed by the presenter.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.util.Rational

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.streamshopping.stream.videoplayer.VideoSize

class AspectRatioFlow(
    private val source: Flow<VideoSize?>,
    private val presenter: StreamPresenter
) : Flow<Rational> {
    override suspend fun collect(collector: FlowCollector<Rational>) {
        // Null sizes go to the presenter as is, and one ratio is emitted per size, in source
        // order.
        source.collect { videoSize -> collector.emit(presenter.toAspectRatio(videoSize)) }
    }
}
