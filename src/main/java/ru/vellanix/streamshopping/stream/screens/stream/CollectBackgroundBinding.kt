/*
 * Loads each string the flow emits into the binding's background image view, suspending until the
 * flow completes or is cancelled.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

import ru.vellanix.streamshopping.stream.databinding.SslibFragmentStreamBinding
import ru.vellanix.streamshopping.stream.utils.image.setImage

suspend fun collectBackgroundBinding(
  flow: Flow<String>,
  binding: SslibFragmentStreamBinding
) {
  flow.collect {
    binding.backgroundImage.setImage(it)
  }
}
