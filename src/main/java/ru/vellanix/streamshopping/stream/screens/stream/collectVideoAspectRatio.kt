/*
 * Collects aspect ratios into a VideoAspectRatioCollector and suspends until completion or
 * cancellation; this extension is public.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.util.Rational
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Rational>.collectVideoAspectRatio(fragment: StreamFragment) =
    collect(VideoAspectRatioCollector(fragment))
