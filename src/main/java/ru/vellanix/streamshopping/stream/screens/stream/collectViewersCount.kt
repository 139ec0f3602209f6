/*
 * Collects viewer counts into a ViewersCountCollector and suspends until the flow completes or is
 * cancelled.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Long>.collectViewersCount(fragment: StreamFragment) =
    collect(ViewersCountCollector(fragment))
