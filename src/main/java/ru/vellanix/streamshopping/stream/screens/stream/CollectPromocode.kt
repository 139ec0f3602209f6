/*
 * Forwards each promocode parameter set emitted by the flow to the stream fragment for display.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeParameters

internal suspend fun Flow<PromocodeParameters>.collectPromocode(fragment: StreamFragment) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    collect { parameters ->
        fragment.showPromocode(parameters)
    }
}
