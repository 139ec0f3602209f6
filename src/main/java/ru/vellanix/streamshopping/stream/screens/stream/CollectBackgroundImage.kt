/*
 * Loads each possibly-null string from the flow into the fragment's background image, applying the
 * fragment's blurPostprocessor through setImage.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

import ru.vellanix.streamshopping.stream.utils.image.setImage

internal suspend fun collectBackgroundImage(
  flow: Flow<String?>,
  fragment: StreamFragment
) {
  flow.collect {
    with(fragment) {
      ui.backgroundImage.setImage(it, blurPostprocessor)
    }
  }
}
