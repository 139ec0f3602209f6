/*
 * Sets the fragment's title text to each string the flow emits.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

suspend fun collectShowContentTitle(
  flow: Flow<String>,
  fragment: StreamFragment
) {
  flow.collect {
    with(fragment) {
      ui.title.text = it
    }
  }
}
