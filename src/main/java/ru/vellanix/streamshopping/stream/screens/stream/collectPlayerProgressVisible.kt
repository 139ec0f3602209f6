/*
 * Collects visibility flags into a PlayerProgressVisibleCollector; this extension is public, not
 * internal.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.collectPlayerProgressVisible(fragment: StreamFragment) =
    collect(PlayerProgressVisibleCollector(fragment))
