/*
 * Wraps StreamPresenter's suspending toPlaybackState as a bound four-argument function value:
 * three Boolean flags plus the continuation. It yields the PlaybackState type that
 * collectPlaybackStatistics forwards to the statistics collector.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.AdaptedFunctionReference

import ru.vellanix.streamshopping.stream.analytics.WebcasterPlaybackStatisticsCollector

// collectPlaybackStatistics$toPlaybackState (ZZZ)
// toPlaybackState (ZZZ)

internal class ToPlaybackStateFunction(receiver: Any) :
        AdaptedFunctionReference(4, receiver, StreamPresenter::class.java, "toPlaybackState",
                "toPlaybackState(ZZZ)Lru/vellanix/streamshopping/stream/analytics/" +
                        "WebcasterPlaybackStatisticsCollector\$PlaybackState;", 4),
        Function4<Any?, Any?, Any?, Any?, Any?>, SuspendFunction {

    /**
     * Each flag must be a non-null Boolean, or the cast throws.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
            invoke(p1 as Boolean, p2 as Boolean, p3 as Boolean,
                    p4 as Continuation<WebcasterPlaybackStatisticsCollector.PlaybackState>)

    /**
     * The receiver is cast to StreamPresenter; the result may be a suspension marker rather than a
     * PlaybackState.
     */
    fun invoke(p1: Boolean, p2: Boolean, p3: Boolean,
            p4: Continuation<WebcasterPlaybackStatisticsCollector.PlaybackState>): Any? =
            StreamPresenter.`collectPlaybackStatistics$toPlaybackState`(receiver as StreamPresenter, p1, p2, p3, p4)
}
