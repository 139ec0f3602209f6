/*
 * Collects image strings into a BackgroundImageCollector and suspends until the flow ends or is
 * cancelled.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<String>.collectBackgroundImage(fragment: StreamFragment) =
    collect(BackgroundImageCollector(fragment))
