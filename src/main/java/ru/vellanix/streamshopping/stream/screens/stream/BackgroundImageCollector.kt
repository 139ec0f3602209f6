/*
 * Loads each emitted string into the fragment's background image view and passes the fragment's
 * blur postprocessor along to setImage.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector
import ru.vellanix.streamshopping.stream.utils.image.setImage

internal class BackgroundImageCollector(
    private val fragment: StreamFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.ui.backgroundImage.setImage(value, fragment.blurPostprocessor)
    }
}
