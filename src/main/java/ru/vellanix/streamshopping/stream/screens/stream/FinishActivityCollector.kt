/*
 * Finishes the fragment's hosting activity whenever the collected Unit flow emits.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

internal class FinishActivityCollector(
    private val fragment: StreamFragment
) : FlowCollector<Unit> {

    // Any emission closes the hosting activity.
    override suspend fun emit(value: Unit) =
        fragment.requireActivity().finish()
}
