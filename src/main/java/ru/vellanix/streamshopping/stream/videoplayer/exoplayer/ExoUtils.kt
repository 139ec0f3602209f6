/*
 * Builds the adaptive track selector that the ExoPlayer-based video player installs on each new
 * player, and exposes the process-wide bandwidth meter.
 */
package ru.vellanix.streamshopping.stream.videoplayer.exoplayer

import android.content.Context
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

private fun defaultBandwidthMeter(context: Context): DefaultBandwidthMeter {
    // getSingletonInstance hands back one shared meter per process, so every caller reads the same
    // bandwidth estimate.
    return DefaultBandwidthMeter.getSingletonInstance(context)
}

fun buildTrackSelector(context: Context): TrackSelector {
    // With a fraction of 0.65, an estimated 4 Mbit/s lets adaptive selection pick tracks up to
    // about 2.6 Mbit/s, which leaves headroom against throughput drops.
    val trackSelectionFactory = AdaptiveTrackSelection.Factory(
        /* minDurationForQualityIncreaseMs = */ AdaptiveTrackSelection.DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
        /* maxDurationForQualityDecreaseMs = */ AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
        /* minDurationToRetainAfterDiscardMs = */ AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
        /* bandwidthFraction = */ BANDWIDTH_FRACTION
    )
    return DefaultTrackSelector(context, trackSelectionFactory)
}

fun bandwidthMeter(context: Context): BandwidthMeter = defaultBandwidthMeter(context)

/**
 * Default bandwidth fraction to use with default adaptive track selection.
 */
private const val BANDWIDTH_FRACTION = 0.65f
