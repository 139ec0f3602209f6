/*
 * Forwards each emitted Boolean to the fragment so it can show or hide the player progress.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerProgressVisibleCollector(
    private val fragment: StreamFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.setPlayerProgressVisible(value)
    }
}
