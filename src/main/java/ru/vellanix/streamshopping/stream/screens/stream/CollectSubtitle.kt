/*
 * Sets the fragment's subtitle text to each value the flow emits, null included.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

suspend fun collectSubtitle(
  flow: Flow<String?>,
  fragment: StreamFragment
) {
  flow.collect {
    with(fragment) {
      ui.subtitle.text = it
    }
  }
}
