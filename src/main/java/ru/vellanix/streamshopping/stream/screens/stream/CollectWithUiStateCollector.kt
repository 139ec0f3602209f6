/*
 * Collects any flow with the collector that the fragment's uiStateScope supplies for this
 * fragment.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any?>.collectWithUiStateCollector(fragment: StreamFragment) {
    collect(fragment.uiStateScope.uiStateCollector(fragment))
}
