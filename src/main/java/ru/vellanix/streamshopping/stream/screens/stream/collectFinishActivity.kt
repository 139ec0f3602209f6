/*
 * Collects the flow into a FinishActivityCollector, so each emission finishes the activity.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Unit>.collectFinishActivity(fragment: StreamFragment) =
    collect(FinishActivityCollector(fragment))
